package resources;

/** ResourcesCompat's per-thread typed-value cache. */
public final class ResourcesCache {
    /**
     * Each thread gets its own cached value, so no locking is needed.
     */
    public static final ThreadLocal values = new ThreadLocal();
}
