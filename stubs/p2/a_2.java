// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package p2;

public class a_2 {
    public static Object p(Object p0) { return null; }
}
