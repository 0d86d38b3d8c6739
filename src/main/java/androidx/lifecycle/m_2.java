package androidx.lifecycle;

/** Lifecycle.Event under R8's name (the events the process owner sends). */
public final class m_2 {
    /**
     * These alias the library constants, so comparisons by identity still match.
     */
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;
}
