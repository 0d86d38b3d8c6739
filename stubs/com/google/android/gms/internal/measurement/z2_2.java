// Stand-in for a protobuf-lite runtime piece (R8 name) of the measurement SDK; only the first-commit message class l1 uses it.
package com.google.android.gms.internal.measurement;

public final class z2_2 implements l2_2 {
    public static final z2_2 d = new z2_2();
}
