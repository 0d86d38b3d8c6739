// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public class h1_2 extends MeasurementComponent {
    public final Tracker e = new Tracker();

    public h1_2(l0 owner) {
        super(owner);
    }

    public static final class Tracker {
        public void f() {
        }
    }
}
