// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package com.applovin.mediation.adapters;

public class AppLovinAdapterAdViewListener {
    public static String a(Object p0, Object p1) { return null; }
}
