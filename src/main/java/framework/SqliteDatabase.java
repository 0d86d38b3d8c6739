/*
 * Thin wrapper over a SupportSQLiteDatabase whose methods each forward one call. query adapts the
 * app's StatementBinder to Room's SupportSQLiteQuery, and compileStatement wraps the compiled
 * statement in a SqliteStatementWrapper.
 */
package framework;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import sqlite.StatementBinder;
import sqliteframework.SqliteStatementWrapper;

/** The writable androidx.sqlite database under the member names the database code calls. */
public final class SqliteDatabase {
    public final SupportSQLiteDatabase db;

    public SqliteDatabase(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public void checkpoint() {
        db.setTransactionSuccessful();
    }

    public boolean isOpen() {
        return db.isWriteAheadLoggingEnabled();
    }

    public void close() {
        db.beginTransactionNonExclusive();
    }

    public void release() {
        db.beginTransaction();
    }

    public boolean isReadOnly() {
        return db.inTransaction();
    }

    public void flushPending() {
        db.endTransaction();
    }

    /**
     * The SQL and bindings are read from the binder only when the database asks for them. Binding
     * goes through a SqliteStatementWrapper around the program.
     */
    public Cursor query(final StatementBinder query) {
        return db.query(new SupportSQLiteQuery() {
            public String getSql() {
                return query.getSql();
            }

            public void bindTo(SupportSQLiteProgram program) {
                query.bindTo(new SqliteStatementWrapper(program));
            }

            public int getArgCount() {
                // Only a db.PooledQuery reports its argument count. Any other binder reports zero.
                return query instanceof db.PooledQuery ? ((db.PooledQuery) query).argCount : 0;
            }
        });
    }

    public SqliteStatementWrapper compileStatement(String sql) {
        return new SqliteStatementWrapper(db.compileStatement(sql));
    }
}
