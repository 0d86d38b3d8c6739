// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

import android.os.Bundle;

public class g_2 extends MeasurementComponent {
    public String c;

    public g_2(l0 owner) {
        super(owner);
    }

    public Bundle y() {
        return null;
    }

    public boolean t(String appId, F_2 flag) {
        return Boolean.TRUE.equals(flag.a(null));
    }

    public u0_2 p(String key, boolean forDma) {
        return u0_2.UNINITIALIZED;
    }

    public Boolean r(String key) {
        return null;
    }

    public boolean x() {
        return false;
    }
}
