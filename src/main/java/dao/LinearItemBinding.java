/*
 * Holds the database and one statement adapter. The adapter is made at construction as a kind-4
 * ScanHistoryUpdateAdapter, which uses the saved-template insert SQL and binding.
 */
package dao;

import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database_Impl;

/** The saved templates DAO. */
public final class LinearItemBinding {
    public final Database_Impl database;
    public final Object insertionAdapter;

    public LinearItemBinding(Database_Impl database) {
        this.database = database;
        insertionAdapter = new ScanHistoryUpdateAdapter(database, 4);
    }
}
