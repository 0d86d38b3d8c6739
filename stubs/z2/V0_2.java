// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public class V0_2 extends MeasurementComponent {
    public V0_2(l0 owner) {
        super(owner);
    }

    public void v() {
    }

    public void u() {
    }

    public void q(java.util.concurrent.atomic.AtomicReference<Object> result) {
    }

    public D1_2 B(boolean remote) {
        return new D1_2();
    }

    public void p(Runnable task) {
    }
}
