/*
 * Wraps Kotlin's lazy in a LazyValue, so the initializer runs only on first access, synchronized
 * by default.
 */
package lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import values.LazyValue;

public final class Lazies {
    public static LazyValue of(Function0 initializer) {
        return new LazyValue(LazyKt.lazy(initializer));
    }
}
