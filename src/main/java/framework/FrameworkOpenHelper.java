/*
 * Opens the database file through androidx.sqlite's framework helper, wrapped in Room's
 * RoomOpenHelper. Room creates the tables on first open and checks the schema and identity hash on
 * open. The version and configuration come from the ScanResultSink passed in, so both must be set
 * before construction.
 */
package framework;

import android.content.Context;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.util.ForegroundViewHolder;

import db.ScanResultSink;

import java.io.IOException;

import sqlite.RowReadable;

/** The database file's open helper: androidx.sqlite's framework helper with Room's schema and identity checks. */
public final class FrameworkOpenHelper implements RowReadable {
    public final SupportSQLiteOpenHelper helper;

    public FrameworkOpenHelper(Context context, String name, ScanResultSink sink) {
        // Room compares this identity hash with the one stored in the file and refuses to open on
        // a mismatch.
        helper = new FrameworkSQLiteOpenHelper(context, name, new RoomOpenHelper(sink.configuration, new RoomOpenHelper.Delegate(sink.version) {
            public void createAllTables(SupportSQLiteDatabase db) {
                // Table creation goes to ForegroundViewHolder with the raw database wrapped in
                // I0.c_2.
                ForegroundViewHolder.createAllTables(new I0.c_2(db));
            }

            public void dropAllTables(SupportSQLiteDatabase db) {
            }

            public void onCreate(SupportSQLiteDatabase db) {
            }

            public void onOpen(SupportSQLiteDatabase db) {
            }

            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // An IOException while validating is rethrown as IllegalStateException, which
                // stops the open instead of returning a validation result.
                try {
                    return ForegroundViewHolder.validateSchema(new I0.c_2(db));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }, "4be4029eb2b664c3679291dbfa1bef64"));
    }

    @Override
    public SqliteDatabase getWritableDatabase() {
        return new SqliteDatabase(helper.getWritableDatabase());
    }
}
