/*
 * Shared immutable empty set; adding to INSTANCE throws UnsupportedOperationException.
 */
package collections;

import java.util.Collections;
import java.util.Set;

public final class EmptySet {
    public static final Set INSTANCE = Collections.emptySet();
}
