/*
 * Mutable slot that OpenHelper fills with its database wrapper on first use.
 */
package sqliteframework;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class DatabaseRef {
    public FrameworkSQLiteDatabase database;
}
