// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public class MeasurementManager {
    public AnalyticsService service;
    public final Settings settings = new Settings();
    public final Store store = new Store();
    public final Callbacks callbacks = new Callbacks();
    public final MeasurementLogger logger = new MeasurementLogger();

    public Settings getSettings() {
        return settings;
    }

    public Store getStore() {
        return store;
    }

    public Callbacks getCallbacks() {
        return callbacks;
    }

    public MeasurementLogger logger() {
        return logger;
    }

    public void resetCache() {
    }

    public static class Settings {
        public final AtomicReference<String> appInstanceId = new AtomicReference<>();

        public Consent getConsent() {
            return new Consent();
        }
    }

    public static class Consent {
        public boolean isGranted(ConsentType type) {
            return false;
        }
    }

    public static class Store {

        public void setAppInstanceId(String id) {
        }
    }

    public static class Callbacks {
        public void deliver(String appInstanceId, Object callback) {
        }
    }
}
