/*
 * Index-based parameter binding for one statement plus its release; SqliteStatementWrapper maps it
 * onto androidx.sqlite.
 */
package sqlite;

public interface RowBinder {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void close();
}
