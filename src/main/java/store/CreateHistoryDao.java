/*
 * Holds the database and builds an insert adapter and a delete adapter on it once, at
 * construction, for this DAO's writes.
 */
package store;

import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database_Impl;

import dao.ScanHistoryInsertAdapter;
import dao.ScanHistoryUpdateAdapter;

/** The create history DAO. */
public class CreateHistoryDao {
    public final Database_Impl database;
    public final ScanHistoryInsertAdapter insertAdapter;
    public final ScanHistoryUpdateAdapter deleteAdapter;

    public CreateHistoryDao(Database_Impl database) {
        this.database = database;
        // Both adapters share the one database instance passed in.
        insertAdapter = new ScanHistoryInsertAdapter(database, 5);
        deleteAdapter = new ScanHistoryUpdateAdapter(database, 6);
    }
}
