/*
 * Builds the app's Room database by hand. It creates the generated implementation, gives it an
 * executor that posts to the IO pool, and opens the database file named GalveNixQRGeneratorDB.
 */
package db;

import android.content.Context;

import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;
import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database_Impl;

import executor.TaskExecutor;

public final class DatabaseBuilder {
    public final Context context;

    public DatabaseBuilder(Context context) {
        this.context = context;
    }

    public Database build() {
        Database_Impl database = new Database_Impl();
        database.executor = new TaskExecutor();
        // Each call makes a fresh database object and open helper for the same file.
        database.openHelper = database.createOpenHelper(new DatabaseConfiguration(context, "GalveNixQRGeneratorDB"));
        return database;
    }
}
