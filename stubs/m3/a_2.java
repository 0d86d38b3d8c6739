// Stand-in: Firebase / Play services component internal, R8 name.
package m3;

import java.util.Collections;
import java.util.Set;

import h3.g_2;

public final class a_2 {
    public static final Set<String> b = Collections.emptySet();
    public static final Set<String> c = Collections.emptySet();
    public static final g_2 d = new g_2();
}
