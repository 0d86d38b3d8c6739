// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class l0 {
    public Context a;
    public String b;
    public String c;
    public String s;
    public g_2 g;
    public W_2 h;
    public N_2 i;
    public g0_2 j;
    public h1_2 k;
    public A1_2 l;
    public A0_2 p;
    public I_2 t;
    public V0_2 u;
    public p_2 v;
    public J_2 w;
    public boolean x;
    public int E;
    public final AtomicInteger G = new AtomicInteger();
    public long H;

    public static void g(Object component) {
        h(component);
    }

    public static void h(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void i(Object component) {
        h(component);
    }

    public int l() {
        return 0;
    }

    public J_2 o() {
        return w;
    }

    public A0_2 p() {
        return p;
    }

    public V0_2 r() {
        return u;
    }

    public boolean j() {
        return false;
    }

    public boolean k() {
        return false;
    }

    public void s() {
    }
}
