// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package z2;

import android.util.SparseArray;

public class A0_2 {
    public b_2 d;
    public Object i;
    public Object j;
    public boolean s;
    public Object t;
    public SparseArray g() { return null; }
    public b0_2 p;
    public boolean a;
    public void A(Object p0) { }
    public Object E() { return null; }
    public void F() { }
    public void I() { }
    public void J() { }
    public int c() { return 0; }
    public void i() { }
    public CharSequence m() { return null; }
    public void x(Object p0, Object p1, Object p2, Object p3) { }
    public void B(Object p0, Object p1, Object p2) { }
    public void z(Object p0, Object p1) { }
    public void M(Object p0) { }
}
