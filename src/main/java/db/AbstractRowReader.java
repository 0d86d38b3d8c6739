/*
 * Abstract type joining the RowReadable and RowSource contracts, adding no members.
 */
package db;

public abstract class AbstractRowReader implements sqlite.RowReadable, RowSource {
}
