// Stand-in: Kotlin stdlib internal, R8 name; hands on to kotlin-stdlib.
package m5;

public final class g_2 {
    public static void d(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
