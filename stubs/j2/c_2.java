// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package j2;

public class c_2 {
    public boolean b() { return false; }
    public boolean l() { return false; }
    public static CharSequence m(Object p0, Object p1) { return null; }
    public int c(Object p0) { return 0; }
}
