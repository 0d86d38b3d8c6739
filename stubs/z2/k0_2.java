// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public class k0_2 implements Runnable {
    public Object b;

    public k0_2(int kind) {
    }

    public void run() {
    }
}
