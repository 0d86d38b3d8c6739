// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public class p_2 extends MeasurementComponent {
    public p_2(l0 owner) {
        super(owner);
    }

    public void k() {
    }
}
