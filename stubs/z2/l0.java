// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package z2;

import android.content.Context;
import java.util.concurrent.atomic.AtomicInteger;

public class l0 {
    public A0_2 p;
    public A1_2 l;
    public AtomicInteger G;
    public Context a;
    public Integer E;
    public N_2 i;
    public Object t;
    public Object u;
    public Object v;
    public J_2 w;
    public Object x;
    public String b;
    public String o() { return null; }
    public String s;
    public V0_2 r() { return null; }
    public W_2 h;
    public boolean j() { return false; }
    public boolean k() { return false; }
    public g0_2 j;
    public g_2 g;
    public h1_2 k;
    public int c;
    public int l() { return 0; }
    public long H;
    public static void g(Object p0) { }
    public static Set h(Object p0) { return null; }
    public static void i(Object p0) { }
    public Object p() { return null; }
    public boolean s() { return false; }
}
