// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public final class x_2 {
    public static final F_2 d = new F_2(3600000L);
    public static final F_2 z0 = new F_2(false);
    public static final F_2 E0 = new F_2(false);
    public static final F_2 P0 = new F_2(false);
    public static final F_2 S0 = new F_2(false);
}
