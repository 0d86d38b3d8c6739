/*
 * Empty marker interface that declares no members.
 */
package db;

public interface RowSource {
}
