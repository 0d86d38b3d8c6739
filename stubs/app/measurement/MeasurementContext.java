// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package app.measurement;

public class MeasurementContext {
    public MeasurementLogger logger;
    public ParamsHelper paramsHelper;
    public Formatter formatter;
    public NetworkManager networkManager;

    public static void checkInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void checkReady(Object component) {
        checkInitialized(component);
    }

    public static class Formatter {
        public String formatParam(String name) {
            return name;
        }

        public String formatAppId(String appId) {
            return appId;
        }
    }
}
