// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public class a0_2 {
    public String a;
    public b0_2 b;
}
