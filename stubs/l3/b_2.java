// Stand-in: Firebase / Play services component internal, R8 name.
package l3;

public class b_2 implements a_2 {
    public Sdk a;

    public static class Sdk {
        public Object b;
    }
}
