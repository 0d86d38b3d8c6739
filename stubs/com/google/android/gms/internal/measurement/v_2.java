// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package com.google.android.gms.internal.measurement;

import app.ees.MeasurementEventNameValue;

public class v_2 {
    public final MeasurementEventNameValue c = new MeasurementEventNameValue();

    public boolean b(c_2 event) throws zzc {
        c.original = event;
        c.edited = event;
        return false;
    }
}
