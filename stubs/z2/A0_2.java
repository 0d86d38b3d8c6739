// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

import java.util.ArrayList;
import java.util.List;

public class A0_2 extends MeasurementComponent {
    public F0_2 s;
    public I0_2 t;
    public b0_2 p;
    public q3.b_2 d;
    public boolean i;
    public int j;
    private final List<p1_2> triggers = new ArrayList<>();

    public A0_2(l0 owner) {
        super(owner);
    }

    public void A(w0_2 consent) {
    }

    public void B(w0_2 consent, long time, boolean fromDefaults) {
    }

    public void z(o_2 consent, boolean fromDefaults) {
    }

    public void x(String origin, String name, Object value, boolean userSet) {
    }

    public void I() {
    }

    public void M(String id) {
    }

    public void F() {
    }

    public void J() {
    }

    public void r() {
    }

    public List<p1_2> E() {
        return triggers;
    }
}
