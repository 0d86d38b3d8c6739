// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public class P_2 {
    public void a(Object first, Object second, String message) {
    }

    public void b(Object value, String message) {
    }

    public void c(String message) {
    }
}
