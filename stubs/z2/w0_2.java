// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

import android.os.Bundle;

import java.util.EnumMap;

/**
 * Holds a consent state per storage type, where a null Boolean maps to uninitialized, together
 * with an integer source.
 */
public class w0_2 {
    public final EnumMap<v0_2, u0_2> a = new EnumMap<>(v0_2.class);
    public final int b;

    public w0_2(EnumMap map, int source) {
        if (map != null) a.putAll(map);
        b = source;
    }

    public w0_2(Boolean adStorage, Boolean analyticsStorage, int source) {
        a.put(v0_2.AD_STORAGE, state(adStorage));
        a.put(v0_2.ANALYTICS_STORAGE, state(analyticsStorage));
        b = source;
    }

    static u0_2 state(Boolean value) {
        return value == null ? u0_2.UNINITIALIZED : value ? u0_2.GRANTED : u0_2.DENIED;
    }

    public static w0_2 e(int source, Bundle bundle) {
        return new w0_2(null, null, source);
    }

    public static boolean h(int source, int current) {
        return source <= current;
    }

    public boolean q() {
        for (u0_2 s : a.values()) if (s != u0_2.UNINITIALIZED) return true;
        return false;
    }

    public boolean i(v0_2 type) {
        return a.get(type) != u0_2.DENIED;
    }
}
