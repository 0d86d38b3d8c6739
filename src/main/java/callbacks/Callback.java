package callbacks;

/** A one-shot callback: ready, or failed with an exception. */
public interface Callback {
    /**
     * Implementations should expect exactly one of these two calls.
     */
    void onReady();

    void onError(Exception exception);
}
