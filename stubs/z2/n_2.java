// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public class n_2 {
    public long c;

    public void c() {
    }
}
