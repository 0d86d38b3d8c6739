// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package com.applovin.impl.sdk.nativeAd;

public class b_2 {
    public static Object e(Object p0, Object p1) { return null; }
}
