// Stand-in: measurement protobuf-lite runtime piece, R8 name.
package com.google.android.gms.internal.measurement;

public final class B2_2 {
    public B2_2(e2_2 defaultInstance, String info, Object[] objects) {
    }
}
