// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public class O_2 {
    public final String value;

    public O_2(String value) {
        this.value = value;
    }

    public String toString() {
        return value;
    }
}
