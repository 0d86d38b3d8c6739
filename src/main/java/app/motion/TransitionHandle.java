package app.motion;

/** A running transition that its animator finishes. */
public interface TransitionHandle {
    /**
     * Ends the transition; its animator calls this when the animation completes.
     */
    void finish();
}
