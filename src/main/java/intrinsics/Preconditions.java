/*
 * Forwards to Kotlin's null checks; each throws when the value is null, naming the expression or
 * parameter in the message.
 */
package intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
