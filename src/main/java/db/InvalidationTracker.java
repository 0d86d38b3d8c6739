package db;

import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;

import framework.SqliteDatabase;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** Table-change tracker of the database; the app registers no table observers, so a refresh only clears the pending flag. */
public final class InvalidationTracker {
    public final Database database;
    public final String[] tableNames;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final Runnable refreshRunnable = () -> pendingRefresh.set(false);

    public InvalidationTracker(Database database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }

    public void stopTracking(SqliteDatabase db) {
    }
}
