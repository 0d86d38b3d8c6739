package androidx.lifecycle;

import v0.c_2;

/** ViewModelProvider.Factory as R8 named it: d = create. */
public interface S_2 {
    /**
     * Creates a view model of the requested class, given the extras for its creation.
     */
    O_2 d(Class modelClass, c_2 extras);
}
