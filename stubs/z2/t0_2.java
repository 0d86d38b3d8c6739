// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package z2;

public class t0_2 {
    public static String a() { return null; }
    public static b_2 d() { return null; }
}
