// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public abstract class MeasurementComponent {
    public final l0 a;
    public boolean b;

    public MeasurementComponent(l0 owner) {
        a = owner;
    }

    public N_2 c() {
        return a.i;
    }

    public A1_2 h() {
        return a.l;
    }

    public W_2 g() {
        return a.h;
    }

    public void i() {
    }

    public void m() {
    }

    public void n() {
        b = true;
    }
}
