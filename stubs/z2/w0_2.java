// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package z2;

public class w0_2 {
    public int b;
    public static Object e(Object p0, Object p1) { return null; }
    public static Object q() { return null; }
    public static boolean h(Object p0, Object p1) { return false; }
}
