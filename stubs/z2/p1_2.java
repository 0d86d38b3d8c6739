// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public class p1_2 {
    public String a;
    public long b;
    public int c;
}
