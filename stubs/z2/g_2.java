// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package z2;

import android.os.BaseBundle;

public class g_2 {
    public BaseBundle y() { return null; }
    public Boolean r(Object p0) { return null; }
    public int c;
    public String[] a;
    public boolean t(Object p0, Object p1) { return false; }
    public boolean x() { return false; }
    public i2.b_2 b;
    public u0_2 p(Object p0, Object p1) { return null; }
    public int c() { return 0; }

}
