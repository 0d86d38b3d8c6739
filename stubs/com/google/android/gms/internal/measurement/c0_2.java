// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class c0_2 {
    public Bundle g;
    public String e;
}
