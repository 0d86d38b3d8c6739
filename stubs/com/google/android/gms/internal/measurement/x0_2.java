// Stand-in for a protobuf-lite runtime piece (R8 name) of the measurement SDK; only the first-commit message class l1 uses it.
package com.google.android.gms.internal.measurement;

public class x0_2 {
    public final e2_2 defaultInstance;

    public x0_2(e2_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
