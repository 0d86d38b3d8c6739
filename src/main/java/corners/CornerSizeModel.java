package corners;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;

import construction.TypeAdapter;

/** Gson's default constructors as R8 merged them: 14 = queue, 15 = concurrent map, else string-keyed map. */
public final class CornerSizeModel implements TypeAdapter {
    private final int kind;

    public CornerSizeModel(int kind) {
        this.kind = kind;
    }

    public Object construct() {
        return kind == 14 ? new ArrayDeque() : kind == 15 ? new ConcurrentHashMap() : new LinkedTreeMap();
    }
}
