/*
 * Small wrappers: a colour resource resolved through ContextCompat's theme handling, and a short
 * toast shown at once.
 */
package utils;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

public final class UiUtils {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
