// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package p3;

import java.util.ArrayDeque;

public class i {
    public int c;
    public b_2 d;
    public static ArrayDeque b;
    public static Object f;
}
