// Stand-in: measurement protobuf-lite runtime piece, R8 name.
package com.google.android.gms.internal.measurement;

public interface x2_2 {
}
