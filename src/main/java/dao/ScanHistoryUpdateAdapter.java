/*
 * Reuses the parent's acquire and release to run UPDATE and DELETE statements, returning how many
 * rows changed. Kinds it does not list fall back to the parent's INSERT SQL and binding.
 * handleInTransaction wraps handle in a database transaction.
 */
package dao;

import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;
import com.galvenix.qrcodegeneratorscanner.data.models.history.BaseHistoryItem;

import sqliteframework.SqliteStatementWrapper;

/** Updates or deletes one row by id, chosen by kind: 2 update scan, 3 delete scan, 6 delete creation; 4 inserts a saved template. */
public final class ScanHistoryUpdateAdapter extends ScanHistoryInsertAdapter {
    public ScanHistoryUpdateAdapter(Database database, int kind) {
        super(database, kind);
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 2:
                // The id appears twice: once as a column to set, and again in the WHERE clause at
                // slot 6.
                return "UPDATE OR ABORT `tbl_scan_history` SET `object_data` = ?,`format` = ?,`id` = ?,`type` = ?,`time` = ? WHERE `id` = ?";
            case 3:
                return "DELETE FROM `tbl_scan_history` WHERE `id` = ?";
            case 6:
                return "DELETE FROM `tbl_create_history` WHERE `id` = ?";
            default:
                return super.createQuery();
        }
    }

    @Override
    public void bind(SqliteStatementWrapper statement, Object item) {
        switch (kind) {
            case 2:
                // Kind 2 borrows the kind-3 insert binding for slots 1 to 5, whose order
                // (object_data, format, id, type, time) matches this SET list, then binds the
                // WHERE id at slot 6.
                new ScanHistoryInsertAdapter(database, 3).bind(statement, item);
                statement.bindLong(6, ((BaseHistoryItem) item).getId());
                return;
            case 3:
            case 6:
                // Delete statements have a single placeholder, so only the item's id is bound, at
                // slot 1.
                statement.bindLong(1, ((BaseHistoryItem) item).getId());
                return;
            default:
                super.bind(statement, item);
        }
    }

    /**
     * setTransactionSuccessful is reached only when handle returns normally. If handle throws,
     * endTransaction rolls the work back and the exception propagates.
     */
    public int handleInTransaction(Object item) {
        database.beginTransaction();
        try {
            int count = handle(item);
            database.setTransactionSuccessful();
            return count;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns executeUpdateDelete's count of affected rows, which is 0 when no row has the given
     * id.
     */
    public int handle(Object item) {
        SqliteStatementWrapper statement = acquire();
        try {
            bind(statement, item);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
