// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package com.google.android.gms.measurement.internal;

import z2.A0_2;

public class AppMeasurementDynamiteService {
    public static A0_2 d;
}
