/*
 * Returns ContextCompat's answer for whether this context holds the permission, as
 * PERMISSION_GRANTED or PERMISSION_DENIED.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat's permission check. */
public final class PermissionCheck {
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
