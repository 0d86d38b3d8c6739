// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package com.applovin.impl.adview;

public class a_2 {
    public static String a(Object p0, Object p1) { return null; }
    public static void n(Object p0, Object p1) { }
    public static void t(Object p0, Object p1) { }
}
