// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public class I0_2 {
    public I0_2(A0_2 frontend, l0 owner, int kind) {
    }
}
