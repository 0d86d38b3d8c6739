/*
 * Forwards each platform lifecycle event to the androidx callback, handing it a
 * FrameworkSQLiteDatabase kept in the shared DatabaseRef, so every event and the ref's holder see
 * one wrapper.
 */
package sqliteframework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** The platform open helper that hands its events to an androidx.sqlite callback. */
public final class OpenHelper extends SQLiteOpenHelper {
    public final DatabaseRef ref;
    public final SupportSQLiteOpenHelper.Callback callback;

    public OpenHelper(Context context, String name, DatabaseRef ref, SupportSQLiteOpenHelper.Callback callback) {
        // The schema version comes from the callback; the null cursor factory means the platform's
        // default cursor.
        super(context, name, null, callback.version);
        this.ref = ref;
        this.callback = callback;
    }

    private FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
        // Only the first call wraps; later calls return the cached wrapper whatever db they are
        // given.
        if (ref.database == null) {
            ref.database = new FrameworkSQLiteDatabase(db);
        }
        return ref.database;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }
}
