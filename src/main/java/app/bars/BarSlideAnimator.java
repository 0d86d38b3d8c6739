package app.bars;

import android.view.View;

/** A bar that slides with its scroll behaviour: view = the bar, setProgress = slide progress. */
public abstract class BarSlideAnimator {
    public View view;

    /**
     * Applies the given slide progress to view.
     */
    public abstract void setProgress(float progress);
}
