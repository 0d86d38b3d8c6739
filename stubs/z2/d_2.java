// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

import android.os.Looper;

public final class d_2 {
    public static boolean a() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
