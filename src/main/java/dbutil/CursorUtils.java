/*
 * Forwards to Room's CursorUtil, which throws if the named column is absent from the cursor.
 */
package dbutil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class CursorUtils {
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
