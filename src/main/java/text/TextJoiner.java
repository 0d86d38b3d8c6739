/*
 * Joins parts with separator: "-" and {"a","b","c"} give "a-b-c".
 */
package text;

import android.text.TextUtils;

public final class TextJoiner {
    public static String join(String separator, String[] parts) {
        return TextUtils.join(separator, parts);
    }
}
