/*
 * Supplier whose invoke builds a fresh value from its target each call, keeping nothing. The
 * target can yield a compiled statement, a SQLite open helper, a configured store, a data store
 * file checked for exclusive use, or a preferences file checked for its extension.
 */
package db;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.J_2;
import androidx.lifecycle.U_2;

import datastore.FileDataStore;

import intrinsics.Preconditions;

import java.io.File;
import java.util.Set;

// Produces one of several lazily created values, chosen by type.
public final class SwitchSupplier extends intrinsics.ArityLambda implements functions.NoArgFunction {
    public final int type;
    public final Object target;

    public SwitchSupplier(int i2, Object obj) {
        super(0);
        this.type = i2;
        this.target = obj;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        int i2 = this.type;
        Object obj = this.target;
        switch (i2) {
            case 0:
                return ((SharedStatementHolder) obj).createNewStatement();
            case 1:
                sqliteframework.OpenHelperConfig config = (sqliteframework.OpenHelperConfig) obj;
                String str = config.name;
                sqliteframework.DatabaseRef databaseRef = new sqliteframework.DatabaseRef();
                // The reference starts with no database and is handed to the open helper.
                databaseRef.database = null;
                Context context = config.context;
                SQLiteOpenHelper helper = new sqliteframework.OpenHelper(context, str, databaseRef, config.callback);
                // Write-ahead logging is set from the config before the helper opens anything.
                helper.setWriteAheadLoggingEnabled(config.useWriteAheadLogging);
                return helper;
            case 2:
                datastore.StoreConfig storeConfig = (datastore.StoreConfig) obj;
                return new stores.ConfiguredStore(storeConfig);
            case 3:
                return J_2.e((U_2) obj);
            case 4:
                FileDataStore dataStore = (FileDataStore) obj;
                File file = (File) dataStore.produceFile.invoke();
                String absolutePath = file.getAbsolutePath();
                // The check and the add both happen under the shared lock, so two stores racing on
                // one path cannot both register it.
                synchronized (FileDataStore.activeFilesLock) {
                    Set activeFiles = FileDataStore.activeFiles;
                    // A path already in the set means another store is active on the same file, so
                    // this throws instead of returning the file.
                    if (activeFiles.contains(absolutePath)) {
                        throw new IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                    Preconditions.checkExpressionNotNull(absolutePath, "it");
                    // The path stays registered; nothing here removes it.
                    activeFiles.add(absolutePath);
                }
                return file;
            default:
                preferences.PreferencesFileProducer fileProducer = (preferences.PreferencesFileProducer) obj;
                File file2 = (File) fileProducer.invoke();
                String name = file2.getName();
                Preconditions.checkExpressionNotNull(name, "name");
                // Any extension other than preferences_pb is rejected with IllegalStateException
                // before the file is returned.
                if (!text.StringHelpers.extensionOf(name, "").equals("preferences_pb")) {
                    throw new IllegalStateException(("File extension for file: " + file2 + " does not match required extension for Preferences file: preferences_pb").toString());
                }
                return file2;
        }
    }
}
