package res;

/** ResourcesCompat's per-thread TypedValue cache under R8's name. */
public final class ResourceCache {
    /**
     * One entry per thread, so threads never share a cached value.
     */
    public static final ThreadLocal typedValues = new ThreadLocal();
}
