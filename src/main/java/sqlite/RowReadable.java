/*
 * Gives access to a writable SQLite database from whatever implements it.
 */
package sqlite;

import framework.SqliteDatabase;

public interface RowReadable {
    SqliteDatabase getWritableDatabase();
}
