package app.widgets;

import android.view.View;

/** Binding of a saved-template tile: the code image (content), its frame image, the selection mark. */
public final class FrameItemBinding {
    public final View root, contentView, frameView, selectedMark;

    /**
     * The content view comes before the frame view. Swapping the two binds the images to the wrong
     * views.
     */
    public FrameItemBinding(View root, View contentView, View frameView, View selectedMark) {
        this.root = root;
        this.contentView = contentView;
        this.frameView = frameView;
        this.selectedMark = selectedMark;
    }
}
