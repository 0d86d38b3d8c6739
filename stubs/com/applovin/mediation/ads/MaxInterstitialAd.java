// Stand-in for AppLovin MAX's interstitial: without network nothing loads, so it is never ready.
package com.applovin.mediation.ads;

import android.content.Context;

public class MaxInterstitialAd {
    public MaxInterstitialAd(String adUnitId, Context context) {
    }

    public void loadAd() {
    }

    /**
     * Always false, unlike the real ad, which becomes ready once loaded.
     */
    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }

    public void destroy() {
    }
}
