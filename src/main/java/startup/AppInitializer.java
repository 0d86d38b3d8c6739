/*
 * Runs startup Initializer classes named in a metadata Bundle, creating each one once and its
 * dependencies first. discoverComponents collects every key whose value equals the
 * androidx_startup string resource and whose class implements Initializer, then passes each to
 * initializeComponent. That method works depth-first with a shared in-progress set for cycle
 * detection and memoizes results in instances, so a component reached both as a dependency and
 * from the list is created once. One process-wide object is reached through getInstance.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.galvenix.qrcodegeneratorscanner.R;
import tracing.ViewFinder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {
    public static final Object lock = new Object();
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile AppInitializer instance;
    /**
     * Maps each Initializer class to the object its create returned.
     */
    public final HashMap instances;
    public final Context appContext;
    /**
     * Kept across calls, so a later discoverComponents run walks earlier classes too, which
     * instances then returns without rebuilding.
     */
    public final HashSet pendingClasses;

    public AppInitializer(Context ctx) {
        // Holding the application context rather than the passed one keeps the singleton from
        // holding on to a shorter-lived context.
        appContext = ctx.getApplicationContext();
        pendingClasses = new HashSet<>();
        instances = new HashMap<>();
    }

    /**
     * The first caller's context fixes appContext; contexts passed later are ignored.
     */
    public static AppInitializer getInstance(Context ctx) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(ctx);
                }
            }
        }
        return instance;
    }

    public final void discoverComponents(Bundle meta) {
        String providerClassName = appContext.getString(R.string.androidx_startup);
        if (meta != null) {
            try {
                HashSet seen = new HashSet();
                for (String key : meta.keySet()) {
                    // Keys are class names, and only entries whose value matches the resource
                    // string count; a key naming a class that cannot be loaded ends the scan with
                    // StartupException.
                    if (providerClassName.equals(meta.getString(key, null))) {
                        Class<?> cls = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            pendingClasses.add(cls);
                        }
                    }
                }
                for (Class cls : (HashSet<Class>) pendingClasses) {
                    initializeComponent(cls, seen);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * set holds the classes being created on the current dependency path; the method returns the
     * cached or newly created component.
     */
    public final Object initializeComponent(Class cls, HashSet set) {
        boolean tracingEnabled = ViewFinder.isEnabled();
        try {
            if (tracingEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // Finding a class already in progress means a dependency loop, such as A needing B
            // while B needs A. The exception is thrown outside the inner try, but the caller one
            // level up wraps it in StartupException.
            if (set.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            if (!instances.containsKey(cls)) {
                set.add(cls);
                try {
                    // Needs a no-argument constructor; any failure here, in a dependency or in
                    // create becomes a StartupException.
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dep : (List<Class>) dependencies) {
                            if (!instances.containsKey(dep)) {
                                initializeComponent(dep, set);
                            }
                        }
                    }
                    Object result = initializer.create(appContext);
                    // Removed only after create succeeds, so a class reached again from another
                    // branch is found in instances instead of being reported as a cycle.
                    set.remove(cls);
                    instances.put(cls, result);

                    return result;
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            }

            return instances.get(cls);
        } finally {
            Trace.endSection();
        }
    }
}
