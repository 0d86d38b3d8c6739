package items;

import android.view.View;

/** Form binding of a root and three views; kind 11 = phone form, 12 = Spotify form. */
public final class LinearItemBinding {
    public final int kind;
    public final View root, primaryView, secondaryView, tertiaryView;

    /**
     * kind is stored unchanged. What each of the three views holds depends on it.
     */
    public LinearItemBinding(View root, View primaryView, View secondaryView, View tertiaryView, int kind) {
        this.kind = kind;
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
    }
}
