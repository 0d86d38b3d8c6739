// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class k0_2 {
    public k0_2(h0_2 client, String origin, String name, Bundle params, int kind) {
    }
}
