// Stand-in: Firebase / Play services component internal, R8 name.
package h3;

import java.util.AbstractList;

public class g_2 extends AbstractList<Object> {
    public int d;

    public Object get(int index) {
        throw new IndexOutOfBoundsException();
    }

    public int size() {
        return d;
    }
}
