package app.progress;

import android.animation.Animator;

/** An indeterminate animation that resets and restarts its animator at each end. */
public abstract class LoopingAnimation {
    public Animator animator;

    /**
     * Returns the animation to its start before the animator restarts.
     */
    public abstract void reset();
}
