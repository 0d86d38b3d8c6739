package app.viewcompat;

/** ViewPropertyAnimatorCompat's listener for one view: start, end, cancel. */
public interface ViewAnimationListener {
    void onStart();

    /**
     * These get no view argument, so each listener belongs to one view.
     */
    void onEnd();

    void onCancel();
}
