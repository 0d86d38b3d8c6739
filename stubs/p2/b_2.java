// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package p2;

public class b_2 {
    public static boolean a(Object p0) { return false; }
}
