// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package z2;

public class V0_2 {
    public D1_2 B(Object p0) { return null; }
    public void i() { }
    public CharSequence m() { return null; }
    public void n() { }
    public static void q(Object p0) { }
}
