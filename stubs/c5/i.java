// Stand-in: Kotlin stdlib internal, R8 name; hands on to kotlin-stdlib.
package c5;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class i extends AbstractSet<Object> {
    public final LinkedHashSet<Object> a = new LinkedHashSet<>();

    public boolean add(Object value) {
        return a.add(value);
    }

    public Iterator<Object> iterator() {
        return a.iterator();
    }

    public int size() {
        return a.size();
    }
}
