package decoders;

import com.google.gson.JsonIOException;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;

import construction.TypeAdapter;

/** Gson's constructors as R8 merged them: 28 = EnumMap of a parameterized type, 29 = a no-args constructor. */
public final class DecoderFactory implements TypeAdapter {
    private final int kind;
    private final Object payload;

    public DecoderFactory(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public Object construct() throws Exception {
        if (kind == 29) {
            return ((Constructor) payload).newInstance();
        }
        if (payload instanceof ParameterizedType) {
            Type key = ((ParameterizedType) payload).getActualTypeArguments()[0];
            if (key instanceof Class) {
                return new EnumMap((Class) key);
            }
        }
        throw new JsonIOException("Invalid EnumMap type: " + payload);
    }
}
