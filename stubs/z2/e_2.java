// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public class e_2 {
    public String a;
    public Value c;

    public static class Value {
        public Object value;

        public Object b() {
            return value;
        }
    }
}
