// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

import android.content.Context;

public final class y0_2 {
    public static String b(Context context) {
        return context.getPackageName();
    }
}
