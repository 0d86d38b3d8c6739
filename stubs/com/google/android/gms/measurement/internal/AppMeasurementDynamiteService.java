// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package com.google.android.gms.measurement.internal;

import z2.l0;

public class AppMeasurementDynamiteService {
    public l0 d;
}
