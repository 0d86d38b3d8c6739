// Stand-in: Play services AppSet internal, R8 name.
package t2;

public class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }
}
