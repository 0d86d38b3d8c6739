// Stand-in for a protobuf-lite runtime piece (R8 name) of the measurement SDK; only the first-commit message class l1 uses it.
package com.google.android.gms.internal.measurement;

public final class s1_2 {
    public static final int[] a = {1, 2, 3, 4, 5, 6, 7};
}
