// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class b1_2 {
    public c1_2 b = new c1_2();
    public final ArrayList<e1> params = new ArrayList<>();

    public void c() {
    }

    public void e(e1 param) {
        params.add(param);
    }

    public c1_2 a() {
        return b;
    }
}
