// Stand-in for a protobuf-lite runtime piece (R8 name) of the measurement SDK; only the first-commit message class l1 uses it.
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
