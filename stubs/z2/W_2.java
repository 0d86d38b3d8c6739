// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package z2;

import E0.h;
import android.os.Bundle;

public class W_2 {
    public Bundle z;
    public String a;
    public boolean b;
    public int c;
    public Object f;
    public Object n;
    public Object p;
    public Object r() { return null; }
    public boolean s;
    public Object x;
    public Z_2 g;
    public boolean n(Object p0) { return false; }
    public boolean t() { return false; }
    public h h;
    public h w;
    public void i() { }
    public Object p(Object p0) { return null; }
    public g0_2 j;
}
