// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public class g0_2 extends MeasurementComponent {
    public g0_2(l0 owner) {
        super(owner);
    }

    public void r(Runnable task) {
    }
}
