// Stand-in for Firebase Crashlytics' Settings (expiry, session and feature settings, on-demand upload rate and back-off).
package settings;

public class SettingsData {
    public final long expiresAt;
    public final SessionSettings session;
    public final FeatureSettings features;
    public final double eventsPerMinute;
    public final double backoffBase;
    public final int replenishSeconds;

    public SettingsData(long expiresAt, SessionSettings session, FeatureSettings features, double eventsPerMinute, double backoffBase, int replenishSeconds) {
        this.expiresAt = expiresAt;
        this.session = session;
        this.features = features;
        this.eventsPerMinute = eventsPerMinute;
        this.backoffBase = backoffBase;
        this.replenishSeconds = replenishSeconds;
    }
}
