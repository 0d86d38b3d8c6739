/*
 * Shared immutable empty list; adding to INSTANCE throws UnsupportedOperationException.
 */
package collections;

import java.util.Collections;
import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = Collections.emptyList();
}
