package picker;

/** Holder of the foreground picker's mode flag, read when a crop finishes. */
public final class ForegroundAdapter {
    /**
     * Static, so one value is shared by every picker until it is set again.
     */
    public static int mode;
}
