package viewcompat;

import java.util.WeakHashMap;

/** ViewCompat's static view-property animator map. */
public final class ViewHelper {
    /**
     * Weak keys let a view's entry go once the view is collected; WeakHashMap is not synchronized.
     */
    public static final WeakHashMap animatorMap = new WeakHashMap();
}
