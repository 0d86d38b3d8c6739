/*
 * Open helper that also exposes the RowReadable it wraps.
 */
package db;

import sqlite.RowReadable;

public interface WrappingOpenHelper extends RowReadable {
    RowReadable getDelegate();
}
