// Stand-in: measurement protobuf-lite runtime piece, R8 name.
package com.google.android.gms.internal.measurement;

public class x0_2 {
    public x0_2(e2_2 defaultInstance) {
    }
}
