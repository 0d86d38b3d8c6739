// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

import android.os.Bundle;

import java.util.EnumMap;

public class o_2 {
    public final EnumMap<v0_2, u0_2> e = new EnumMap<>(v0_2.class);
    public final int a;

    public o_2(EnumMap map, int source, Boolean isDmaRegion, String cps) {
        if (map != null) e.putAll(map);
        a = source;
    }

    public o_2(Boolean adUserData, int source, Boolean isDmaRegion, String cps) {
        e.put(v0_2.AD_USER_DATA, w0_2.state(adUserData));
        a = source;
    }

    public static o_2 c(String stored) {
        return new o_2((EnumMap) null, 100, null, null);
    }

    public static o_2 b(int source, Bundle bundle) {
        return new o_2((EnumMap) null, source, null, null);
    }

    public static Boolean a(Bundle bundle) {
        return null;
    }
}
