// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package com.google.android.gms.internal.measurement;

public class f1_2 {
    public static e1 D() {
        return new e1();
    }
}
