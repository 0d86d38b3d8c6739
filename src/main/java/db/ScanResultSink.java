/*
 * Lazily created singleton that manages one interstitial ad. Premium users never trigger a load or
 * a show. register shows the ad once it is loaded and otherwise starts a new load. unregister
 * destroys the ad, so the next register starts from nothing. version, configuration and callback
 * are fields that other code reads.
 */
package db;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;

import app.shared.AppSettings;

/** The interstitial ad manager: one ad, loaded for a screen and shown once it is ready. */
public final class ScanResultSink {
    public static ScanResultSink instance;
    public MaxInterstitialAd interstitialAd;
    public int version;
    public DatabaseConfiguration configuration;
    public Object callback;

    public static ScanResultSink getInstance() {
        if (instance == null) {
            instance = new ScanResultSink();
        }
        return instance;
    }

    public void register(Activity activity) {
        if (AppSettings.getInstance(activity).isPremium()) {
            return;
        }
        // An ad that is already loaded is shown at once, and no new load starts.
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
            return;
        }
        // Any unready ad is replaced by a new one that starts loading. It can only show on a later
        // register call.
        interstitialAd = new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", activity);
        interstitialAd.loadAd();
    }

    public void unregister(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }
}
