// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public class K_2 extends E_2 implements J_2 {
    public K_2(IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
