// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package z2;

public class P_2 {
    public int c(Object p0) { return 0; }
    public boolean b(Object p0, Object p1) { return false; }
}
