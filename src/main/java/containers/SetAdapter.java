package containers;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentSkipListMap;

import construction.TypeAdapter;

/** Gson's default constructors as R8 merged them: 13 = set, 14 = concurrent navigable map, 15 = map. */
public final class SetAdapter implements TypeAdapter {
    private final int kind;

    public SetAdapter(int kind) {
        this.kind = kind;
    }

    public Object construct() {
        return kind == 13 ? new LinkedHashSet() : kind == 14 ? new ConcurrentSkipListMap() : new LinkedHashMap();
    }
}
