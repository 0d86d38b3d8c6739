// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package com.google.android.gms.internal.measurement;

public class h0_2 {
    public void b(k0_2 task) {
    }
}
