package storage;

/** Holder of the interstitial sink a screen registers with when it starts (TaskRunnable kind 4). */
public final class HistoryDatabaseHelper {
    /**
     * Null until a screen registers, so readers must check before use.
     */
    public Object sink;
}
