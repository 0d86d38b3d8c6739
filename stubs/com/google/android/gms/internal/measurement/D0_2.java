// Stand-in: measurement protobuf-lite runtime piece, R8 name.
package com.google.android.gms.internal.measurement;

public final class D0_2 {
    public static final Object h = new Object();
}
