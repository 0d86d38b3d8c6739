// Stand-in: measurement protobuf-lite runtime piece, R8 name.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.ConcurrentHashMap;

public abstract class e2_2 {
    private static final ConcurrentHashMap<Class<?>, e2_2> defaults = new ConcurrentHashMap<>();

    public static void i(Class<?> cls, e2_2 defaultInstance) {
        defaults.put(cls, defaultInstance);
    }

    public abstract Object g(int method);
}
