package db;

import app.tasks.ActivityRunnable;

import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;

import framework.SqliteDatabase;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import sqliteframework.SqliteStatementWrapper;

/** Tells observers which tables changed; the app registers none, so there is nothing to track and a refresh ends at once. */
public final class InvalidationTracker {
    public final Database database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final Map<Object, i> observers = new LinkedHashMap<>();
    public SqliteStatementWrapper cleanupStatement;
    public final Runnable refreshRunnable = new ActivityRunnable(1, this);

    public InvalidationTracker(Database database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
    }

    public boolean ensureInitialization() {
        // Returns false while no observer is registered, which tells callers there is nothing to
        // refresh.
        return !observers.isEmpty();
    }

    /**
     * Does nothing, since there is no tracking here to stop.
     */
    public void stopTracking(SqliteDatabase db) {
    }
}
