// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public class I_2 extends MeasurementComponent {
    public I_2(l0 owner) {
        super(owner);
    }
}
