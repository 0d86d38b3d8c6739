// Stand-in for Firebase Crashlytics' Settings (on-demand upload rate and back-off; the rest is not read).
package settings;

public class SettingsData {
    public final double eventsPerMinute;
    public final double backoffBase;
    public final int replenishSeconds;

    public SettingsData(long expiresAt, SessionSettings session, FeatureSettings features, double eventsPerMinute, double backoffBase, int replenishSeconds) {
        this.eventsPerMinute = eventsPerMinute;
        this.backoffBase = backoffBase;
        this.replenishSeconds = replenishSeconds;
    }
}
