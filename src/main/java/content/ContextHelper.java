/*
 * Looks up a system service by its class through ContextCompat, returning the typed service or
 * null when none matches.
 */
package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat's system service lookup. */
public final class ContextHelper {
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
