// Stand-in for a protobuf-lite runtime piece (R8 name) of the measurement SDK; only the first-commit message class l1 uses it.
package com.google.android.gms.internal.measurement;

public interface x2_2 {
}
