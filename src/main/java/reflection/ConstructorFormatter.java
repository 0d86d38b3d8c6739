/*
 * Returns the text that Gson's ReflectionHelper builds for a given constructor, for use in error
 * messages.
 */
package reflection;

import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.Constructor;

/** Gson's ReflectionHelper: constructor description for error messages. */
public final class ConstructorFormatter {
    public static app.dispatch.ReflectionHelper reflectionHelper;

    public static String format(Constructor constructor) {
        return ReflectionHelper.constructorToString(constructor);
    }
}
