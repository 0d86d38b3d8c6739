// Stand-in: Firebase Crashlytics / DataTransport internal, R8 name; reports are dropped.
package settings;

public class FeatureSettings {
    public FeatureSettings(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
    }
}
