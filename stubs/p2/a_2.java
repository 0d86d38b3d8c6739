// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package p2;

import android.content.Context;

public final class a_2 {
    public static Object b(Object setBuilder) {
        return setBuilder;
    }

    public static boolean p(Context context) {
        return false;
    }
}
