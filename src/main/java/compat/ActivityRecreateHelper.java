/*
 * Looks up non-public Activity fields and ActivityThread methods once, by reflection, when the
 * class is initialized, and keeps a main-looper Handler for posting work. A lookup that fails
 * gives null instead of throwing, so callers must check each member for null.
 * requestRelaunchActivity is looked up only on API 26 and 27 and is null on any other level.
 */
package compat;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/** androidx.core's ActivityRecreator reflection: the activity thread members it needs before API 28. */
public final class ActivityRecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    /**
     * Two performStopActivity signatures are looked up, with and without a trailing String
     * argument; either or both may be null.
     */
    public static final Method primaryStopMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method fallbackStopMethod = method("performStopActivity", IBinder.class, boolean.class);
    public static final Method relaunchMethod = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
            ? method("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class,
                    Configuration.class, Configuration.class, boolean.class, boolean.class) : null;

    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class... types) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
