// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package p2;

import android.content.Context;

public class b_2 {
    public static b_2 a(Context context) {
        return new b_2();
    }

    public boolean c() {
        return false;
    }
}
