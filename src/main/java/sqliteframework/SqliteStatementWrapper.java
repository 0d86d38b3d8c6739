/*
 * Adapts an androidx.sqlite program to RowBinder, turning null strings and blobs into NULL binds
 * and giving statements insert and update/delete execution.
 */
package sqliteframework;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

import sqlite.RowBinder;

/** A compiled statement or query program of androidx.sqlite. */
public final class SqliteStatementWrapper implements RowBinder {
    public final SupportSQLiteProgram program;

    public SqliteStatementWrapper(SupportSQLiteProgram program) {
        this.program = program;
    }

    public void bindNull(int index) {
        program.bindNull(index);
    }

    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        // A null value becomes an explicit NULL bind rather than being passed on.
        if (value == null) program.bindNull(index); else program.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        if (value == null) program.bindNull(index); else program.bindBlob(index, value);
    }

    public void close() {
        try {
            program.close();
        } catch (IOException e) {
            // The checked IOException from close is rethrown unchecked, so callers need no try
            // block.
            throw new IllegalStateException(e);
        }
    }

    public long executeInsert() {
        // Valid only when the program is a SupportSQLiteStatement, or the cast throws; returns the
        // new row id, or -1 if the insert failed.
        return ((SupportSQLiteStatement) program).executeInsert();
    }

    public int executeUpdateDelete() {
        // Same cast rule; returns the number of rows changed.
        return ((SupportSQLiteStatement) program).executeUpdateDelete();
    }
}
