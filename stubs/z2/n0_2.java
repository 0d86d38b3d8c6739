// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public class n0_2 {
    public v1_2 d;
}
