// Stand-in for a protobuf-lite runtime piece (R8 name) of the measurement SDK; only the first-commit message class l1 uses it.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.ConcurrentHashMap;

public abstract class e2_2 {
    private static final ConcurrentHashMap<Class<?>, e2_2> defaults = new ConcurrentHashMap<>();

    public static void i(Class<?> cls, e2_2 defaultInstance) {
        defaults.put(cls, defaultInstance);
    }

    public abstract Object g(int method);
}
