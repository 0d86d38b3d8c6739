package endicon;

/** A TextInputLayout end-icon delegate whose icon click performs its action. */
public interface IconActionDelegate {
    /**
     * Runs when the end icon is clicked, on the main thread.
     */
    void performIconAction();
}
