// Stand-in: measurement protobuf-lite runtime piece, R8 name.
package com.google.android.gms.internal.measurement;

public final class f2_2 implements x2_2 {
    public f2_2(int kind) {
    }
}
