package tracing;

import androidx.tracing.Trace;

/** androidx.tracing.Trace under the name the startup code imports. */
public final class ViewFinder {
    /**
     * Lets callers skip building trace section names while tracing is off.
     */
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
