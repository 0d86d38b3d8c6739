// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package k2;

public class y_2 {
    public static void e(Object p0) { }
    public static void i(Object p0) { }
    public static s_2 k(Object p0, Object p1) { return null; }
}
