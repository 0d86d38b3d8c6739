/*
 * Holds the database and three statement adapters as untyped public fields, with no methods.
 */
package dao;

import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;

/** The scan history DAO. */
public final class ItemCategoryBinding {
    public Database database;
    public Object insertAdapter;
    public Object updateAdapter;
    public Object deleteAdapter;
}
