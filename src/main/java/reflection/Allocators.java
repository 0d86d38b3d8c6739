package reflection;

import com.google.gson.internal.UnsafeAllocator;

/** Gson's UnsafeAllocator, which creates an instance without calling a constructor. */
public final class Allocators {
    /**
     * Objects made this way skip constructors, so field initializers do not run.
     */
    public static final UnsafeAllocator unsafe = UnsafeAllocator.INSTANCE;
}
