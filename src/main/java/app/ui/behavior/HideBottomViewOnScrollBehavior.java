package app.ui.behavior;

import android.animation.Animator;

/** material's HideBottomViewOnScrollBehavior as R8 shrank it into this listener. */
public abstract class HideBottomViewOnScrollBehavior {
    /**
     * The animation now running on the view, if any. It is public so the listener can read and
     * clear it.
     */
    public Animator currentAnimator;
}
