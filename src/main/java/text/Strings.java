/*
 * True when value is null or has length zero, per TextUtils.
 */
package text;

import android.text.TextUtils;

public final class Strings {
    public static boolean isNullOrEmpty(String value) {
        return TextUtils.isEmpty(value);
    }
}
