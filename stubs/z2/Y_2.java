// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public class Y_2 {
    public Y_2(W_2 prefs, long max) {
    }
}
