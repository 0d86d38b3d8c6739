// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package app.measurement;

public class MeasurementImpl {
    public ConfigStore config;
    public EventUtils utils;
    public Tracer core;
    public MeasurementLogger logger;

    public static void checkComponent(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public MeasurementLogger logger() {
        return logger;
    }

    public void checkWorkerThread() {
    }

    public void clearUserProperty(String name, AppMetadata metadata) {
    }

    public void setUserProperty(UserProperty property, AppMetadata metadata) {
    }

    public void handleEvent(MeasurementEvent event, String origin) {
    }

    public void insertConditionalProperty(ConditionalUserProperty property, AppMetadata metadata) {
    }

    public void updateConditionalProperty(ConditionalUserProperty property, AppMetadata metadata) {
    }
}
