// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package u3;

public class r_2 {
    public static String a(Object p0, Object p1) { return null; }
}
