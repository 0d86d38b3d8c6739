/*
 * Compiles, binds and runs one SQL INSERT per call, choosing the table and the column order by the
 * kind number. insert drives the steps in order: acquire compiles the statement, bind fills it,
 * executeInsert runs it, and release closes it. Subclasses override createQuery and bind to reuse
 * that sequence for other statements.
 */
package dao;

import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;
import com.galvenix.qrcodegeneratorscanner.data.models.favourite.SavedTemplateItem;
import com.galvenix.qrcodegeneratorscanner.data.models.history.CacheTemplate;
import com.galvenix.qrcodegeneratorscanner.data.models.history.CreateHistoryItem;
import com.galvenix.qrcodegeneratorscanner.data.models.history.ScanHistoryItem;

import sqliteframework.SqliteStatementWrapper;

/** Inserts one row of a table, chosen by kind: 1 cached template, 3 scan, 4 saved template, 5 creation. */
public class ScanHistoryInsertAdapter {
    public final Database database;
    /**
     * Any kind other than 1, 3 or 4 falls to the creation-history branch in both createQuery and
     * bind, so the two switches must list the same kinds to stay in step.
     */
    public final int kind;

    public ScanHistoryInsertAdapter(Database database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    public String createQuery() {
        switch (kind) {
            case 1:
                // nullif(?, 0) stores NULL in the id column when the bound id is 0, and any other
                // id is written as given. OR ABORT makes a constraint violation fail only this
                // statement.
                return "INSERT OR ABORT INTO `tbl_cached_templates` (`id`,`template_id`,`qr_image`) VALUES (nullif(?, 0),?,?)";
            case 3:
                return "INSERT OR ABORT INTO `tbl_scan_history` (`object_data`,`format`,`id`,`type`,`time`) VALUES (?,?,nullif(?, 0),?,?)";
            case 4:
                return "INSERT OR ABORT INTO `tbl_saved_templates` (`template_data`,`id`,`qr_image`) VALUES (?,nullif(?, 0),?)";
            default:
                return "INSERT OR ABORT INTO `tbl_create_history` (`template_data`,`encoded_data`,`formatted_data`,`is_custom`,`qr_image`,`id`,`type`,`time`) VALUES (?,?,?,?,?,nullif(?, 0),?,?)";
        }
    }

    /**
     * Bind slots are 1-based and must follow the column order of the matching query string, not
     * the item's field order. For kind 3, for example, the order is object_data, format, id, type,
     * time, so the id goes to slot 3.
     */
    public void bind(SqliteStatementWrapper statement, Object item) {
        switch (kind) {
            case 1:
                CacheTemplate cache = (CacheTemplate) item;
                // The id goes to slot 1 here because the kind-1 query lists id first, at its
                // nullif(?, 0).
                statement.bindLong(1, cache.getId());
                statement.bindLong(2, cache.getTemplateId());
                statement.bindBlob(3, cache.getQrImage());
                return;
            case 3:
                // Each branch casts item to its model class, so passing an item that does not
                // match the kind throws ClassCastException before anything is bound.
                ScanHistoryItem scan = (ScanHistoryItem) item;
                statement.bindString(1, scan.getObjectData());
                statement.bindLong(2, scan.getFormat());
                statement.bindLong(3, scan.getId());
                statement.bindLong(4, scan.getType());
                statement.bindLong(5, scan.getTime());
                return;
            case 4:
                SavedTemplateItem saved = (SavedTemplateItem) item;
                statement.bindString(1, saved.getTemplateData());
                statement.bindLong(2, saved.getId());
                statement.bindBlob(3, saved.getQrImage());
                return;
            default:
                CreateHistoryItem created = (CreateHistoryItem) item;
                statement.bindString(1, created.getTemplateData());
                statement.bindString(2, created.getEncodedData());
                statement.bindString(3, created.getFormattedData());
                // The boolean is stored as 1 or 0, since SQLite has no separate boolean type.
                statement.bindLong(4, created.isCustom() ? 1 : 0);
                statement.bindBlob(5, created.getQrImage());
                statement.bindLong(6, created.getId());
                statement.bindLong(7, created.getType());
                statement.bindLong(8, created.getTime());
        }
    }

    public SqliteStatementWrapper acquire() {
        // Room throws here when called on the main thread, unless the database was built to allow
        // that, so insert must run off the main thread.
        database.assertNotMainThread();
        // A new statement is compiled from createQuery on every call; nothing caches it between
        // inserts.
        return database.getOpenHelper().getWritableDatabase().compileStatement(createQuery());
    }

    public void release(SqliteStatementWrapper statement) {
        statement.close();
    }

    /**
     * Returns the row id from executeInsert. The finally block closes the statement even when
     * binding or the insert throws, and no transaction is opened here.
     */
    public long insert(Object item) {
        SqliteStatementWrapper statement = acquire();
        try {
            bind(statement, item);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
