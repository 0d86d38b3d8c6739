package app.ui.behavior;

import android.view.ViewPropertyAnimator;

/** appcompat's ActionBarOverlayLayout as R8 shrank it into this listener: its action bar fling animation. */
public abstract class ActionBarOverlayLayout {
    public ViewPropertyAnimator mCurrentActionBarTopAnimator;
    public boolean mAnimatingForFling;
}
