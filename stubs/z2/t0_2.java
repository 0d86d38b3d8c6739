// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public class t0_2 {
    public g0_2 scheduler;

    public void a() {
    }

    public g0_2 d() {
        return scheduler;
    }
}
