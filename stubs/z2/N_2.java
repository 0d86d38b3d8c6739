// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package z2;

public class N_2 {
    public Object f;
    public Object i;
    public P_2 l;
    public CharSequence m;
    public Object n;
    public static O_2 o(Object p0) { return null; }
    public static Object g;
    public static s_2 k;
}
