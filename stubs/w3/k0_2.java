// Stand-in: Kotlin stdlib internal, R8 name; hands on to kotlin-stdlib.
package w3;

import java.io.Closeable;

public final class k0_2 {
    public static void d(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
