// Stand-in: Kotlin stdlib internal, R8 name; hands on to kotlin-stdlib.
package b5;

import java.util.Set;

public final class p_2 {
    public static final Set a = kotlin.collections.SetsKt.emptySet();
}
