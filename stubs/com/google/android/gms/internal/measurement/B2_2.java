// Stand-in: measurement protobuf-lite runtime piece, R8 name.
package com.google.android.gms.internal.measurement;

public final class B2_2 {
    public final e2_2 defaultInstance;
    public final String info;
    public final Object[] objects;

    public B2_2(e2_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
