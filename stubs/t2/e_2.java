// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package t2;

import android.content.Context;

public class e_2 {
    public static Context b;
    public static String p(Object p0) { return null; }
    public static void q(Object p0) { }
}
