// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static boolean b(Object p0, Object p1) { return false; }
}
