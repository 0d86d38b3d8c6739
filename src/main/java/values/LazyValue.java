/*
 * Wraps a kotlin Lazy; getValue reads it, computing the value on first access.
 */
package values;

import kotlin.Lazy;

public final class LazyValue {
    public final Lazy lazy;

    public LazyValue(Lazy lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
