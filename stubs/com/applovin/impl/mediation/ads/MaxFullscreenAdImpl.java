// Stand-in: AppLovin SDK internal, R8 name; the stand-in shows no ads.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void i(MaxFullscreenAdImpl ad) {
    }

    public static class b_2 {
        public static void d(b_2 state) {
        }
    }
}
