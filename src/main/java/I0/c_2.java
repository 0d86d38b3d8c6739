/*
 * Wraps a SupportSQLiteDatabase, and k runs one SQL statement through execSQL.
 */
package I0;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class c_2 {
    public final SupportSQLiteDatabase db;

    public c_2(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public void k(String sql) {
        db.execSQL(sql);
    }
}
