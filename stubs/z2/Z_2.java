// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public class Z_2 {
    private long value;

    public long a() {
        return value;
    }

    public void b(long value) {
        this.value = value;
    }
}
