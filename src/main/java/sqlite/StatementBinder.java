/*
 * An SQL string paired with the step that binds its parameters to a RowBinder.
 */
package sqlite;

public interface StatementBinder {
    String getSql();

    void bindTo(RowBinder binder);
}
