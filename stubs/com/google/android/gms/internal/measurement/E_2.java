// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;

public class E_2 {
    public Parcel A(Object p0, Object p1) { return null; }
    public Parcel c() { return null; }
}
