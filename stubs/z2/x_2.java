// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package z2;

public class x_2 {
    public static F_2 P0;
    public static Object S0;
    public static Object z0;
    public static boolean E0;
    public static long d;
}
