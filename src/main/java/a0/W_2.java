package a0;

import java.util.WeakHashMap;

/** ViewCompat under R8's name: a = its per-view property map. */
public final class W_2 {
    /**
     * With weak keys, an entry goes once its key is no longer strongly held elsewhere.
     */
    public static final WeakHashMap a = new WeakHashMap();
}
