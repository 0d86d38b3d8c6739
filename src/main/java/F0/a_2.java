/*
 * Wraps one Room TableInfo.Column, built from its name, SQL type, nullability, primary-key
 * position, default value and createdFrom, so e_2 can collect it into a column map.
 */
package F0;

import androidx.room.util.TableInfo;

/** Room's TableInfo.Column. */
public final class a_2 {
    public final TableInfo.Column column;

    public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
