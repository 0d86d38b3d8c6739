// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;

import E0.h;

public class W_2 extends MeasurementComponent {
    public boolean s;
    public SharedPreferences c;
    public Y_2 f;
    public final Z_2 g = new Z_2();
    public final h h = new h();
    public final h n = new h();
    public final h w = new h();
    public final h x = new h();
    public final BundlePref z = new BundlePref();
    public final BoolPref p = new BoolPref();
    private final SparseArray<Long> triggers = new SparseArray<>();

    public W_2(l0 owner) {
        super(owner);
    }

    public SharedPreferences r() {
        return c;
    }

    public SharedPreferences q() {
        return c;
    }

    public w0_2 t() {
        return new w0_2(null, null, 100);
    }

    public boolean n(int source) {
        return true;
    }

    public void p(boolean deferred) {
    }

    public SparseArray s() {
        return triggers;
    }

    public void m(SparseArray registered) {
    }

    public static final class BundlePref {
        public Bundle B() {
            return new Bundle();
        }
    }

    public static final class BoolPref {

        public void a(boolean value) {
        }
    }
}
