/*
 * Text after the last dot, or missing: "a.tar.gz" gives "gz", "readme" gives missing.
 */
package text;

import kotlin.text.StringsKt;

public final class StringHelpers {
    public static String extensionOf(String name, String missing) {
        return StringsKt.substringAfterLast(name, '.', missing);
    }
}
