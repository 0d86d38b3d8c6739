// Stand-in: measurement protobuf-lite runtime piece, R8 name.
package com.google.android.gms.internal.measurement;

public final class z2_2 implements l2_2 {
    public static final z2_2 d = new z2_2();
}
