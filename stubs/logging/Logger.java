// Stand-in: Firebase / Play services component internal, R8 name.
package logging;

import android.os.Bundle;

public interface Logger {
    void logEvent(String name, long value);

    long elapsedRealtime();

    StackTraceElement[] trimRepeatedFrames(StackTraceElement[] frames);

    void onAnalyticsSkipped(Bundle bundle);
}
