// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package q3;

public class b_2 {
    public Object b;
    public Object c;

    public void b(Throwable failure) {
    }
}
