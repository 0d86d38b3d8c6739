package compat;

import java.util.WeakHashMap;

/** ViewCompat's static view-property animator map. */
public final class ViewCompatState {
    /**
     * Weak keys let views be collected while still listed here.
     */
    public static final WeakHashMap viewMap = new WeakHashMap();
}
