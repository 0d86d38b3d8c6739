// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package com.google.android.gms.internal.measurement;

public class c1_2 {
    public long timestamp;

    public static b1_2 C() {
        return new b1_2();
    }

    public static void z(long timestamp, c1_2 event) {
        event.timestamp = timestamp;
    }

    public byte[] c() {
        return new byte[0];
    }
}
