/*
 * Passes the database to CreateHistoryDao's constructor and adds no behaviour of its own.
 */
package dao;

import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database_Impl;

import store.CreateHistoryDao;

public final class AppDataSources extends CreateHistoryDao {
    public AppDataSources(Database_Impl database) {
        super(database);
    }
}
