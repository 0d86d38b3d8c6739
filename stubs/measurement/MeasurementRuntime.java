// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package measurement;

import android.content.Context;

public final class MeasurementRuntime {
    private static MeasurementRuntime instance;
    public final Logger logger = new Logger();

    public static synchronized MeasurementRuntime getInstance(Context context, Object params, Long initTime) {
        if (instance == null) instance = new MeasurementRuntime();
        return instance;
    }

    public static void checkInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }
}
