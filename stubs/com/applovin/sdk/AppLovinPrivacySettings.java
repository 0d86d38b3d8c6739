// Stand-in for AppLovin's privacy flags; the stand-in SDK has nothing to apply them to.
package com.applovin.sdk;

public final class AppLovinPrivacySettings {
    /**
     * Both flags are dropped here, unlike AppLovin, which keeps them for its ad requests.
     */
    public static void setDoNotSell(boolean value) {
    }

    public static void setHasUserConsent(boolean value) {
    }
}
