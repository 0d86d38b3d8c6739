package P;

import java.lang.reflect.Method;

import compat.ActivityRecreateHelper;

/** ActivityRecreator under R8's name: d / e = performStopActivity with / without a reason. */
public final class g_2 {
    /**
     * Both are read once, at class load, from ActivityRecreateHelper's static fields.
     */
    public static final Method d = ActivityRecreateHelper.primaryStopMethod;
    public static final Method e = ActivityRecreateHelper.fallbackStopMethod;
}
