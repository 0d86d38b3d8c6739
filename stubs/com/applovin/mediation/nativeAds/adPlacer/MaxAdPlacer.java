// Stand-in: AppLovin SDK internal, R8 name; the stand-in shows no ads.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void a(MaxAdPlacer placer, int position) {
    }

    public static void c(MaxAdPlacer placer) {
    }
}
