// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package z2;

public class A1_2 {
    public String a;
    public boolean b;
    public b_2 d;
    public boolean k0(Object p0) { return false; }
    public boolean o0() { return false; }
    public static boolean O(Object p0) { return false; }
    public static boolean h0(Object p0) { return false; }
    public int c() { return 0; }
    public void i() { }
    public boolean j0(Object p0, Object p1) { return false; }
}
