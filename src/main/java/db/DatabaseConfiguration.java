/*
 * Fixed Room configuration for a named database on the framework SQLite open helper.
 */
package db;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class DatabaseConfiguration extends androidx.room.DatabaseConfiguration {
    public DatabaseConfiguration(Context context, String name) {
        // No migrations and no callbacks. Main-thread queries are disallowed, the journal mode is
        // TRUNCATE, and queries run on the shared IO executor.
        super(context, name, new FrameworkSQLiteOpenHelperFactory(), new RoomDatabase.MigrationContainer(), null, false,
                RoomDatabase.JournalMode.TRUNCATE, ArchTaskExecutor.getIOThreadExecutor(), false, null);
    }
}
