// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package z2;

import java.util.Iterator;

public class o_2 {
    public Iterator e;
    public static Boolean a(Object p0) { return null; }
    public static o_2 b(Object p0, Object p1) { return null; }
}
