// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public class b0_2 {
    public l0 b;

    public boolean c() {
        return false;
    }

    public boolean d() {
        return false;
    }
}
