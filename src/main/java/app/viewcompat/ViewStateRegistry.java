package app.viewcompat;

import java.util.WeakHashMap;

import a0.W_2;

/** ViewCompat's per-view property map under the name the behaviour code imports. */
public final class ViewStateRegistry {
    /**
     * This is the same map instance. Its keys are weak, so an entry goes once its view is
     * collected.
     */
    public static final WeakHashMap views = W_2.a;
}
