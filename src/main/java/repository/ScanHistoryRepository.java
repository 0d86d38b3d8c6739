/*
 * Fetches the scan history DAO from the shared database once, at construction. delete removes an
 * item through that DAO's delete adapter inside a transaction.
 */
package repository;

import android.app.Application;

import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;
import com.galvenix.qrcodegeneratorscanner.data.models.history.ScanHistoryItem;

import dao.ItemCategoryBinding;
import dao.ScanHistoryUpdateAdapter;

/** Holds the scan history DAO of the database. */
public final class ScanHistoryRepository {
    public final ItemCategoryBinding dao;

    public ScanHistoryRepository(Application application, int kind) {
        dao = Database.getInstance(application).itemCategoryBinding();
    }

    /**
     * The cast assumes the DAO's delete adapter is a ScanHistoryUpdateAdapter.
     */
    public void delete(ScanHistoryItem item) {
        ((ScanHistoryUpdateAdapter) dao.deleteAdapter).handleInTransaction(item);
    }
}
