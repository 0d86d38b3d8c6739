// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package v5;

public class v_2 {
    public static void f(Object p0, Object p1) { }
}
