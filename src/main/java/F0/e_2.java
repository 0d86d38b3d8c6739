/*
 * Holds a Room TableInfo that comes from one of two sources. The public constructor builds an
 * expected table by unwrapping each a_2 into its TableInfo.Column. The static a() instead reads
 * the actual table from a live database through c_2's SupportSQLiteDatabase. equals, hashCode and
 * toString all pass to that TableInfo, so an expected table and a table read from the database
 * compare by content and print their schema.
 */
package F0;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Room's TableInfo. */
public final class e_2 {
    public final TableInfo info;

    public e_2(String name, Map<String, a_2> columns, Set foreignKeys, Set indices) {
        HashMap<String, TableInfo.Column> map = new HashMap<>();
        for (Map.Entry<String, a_2> entry : columns.entrySet()) {
            map.put(entry.getKey(), entry.getValue().column);
        }
        info = new TableInfo(name, map, foreignKeys, indices);
    }

    private e_2(TableInfo info) {
        this.info = info;
    }

    public static e_2 a(I0.c_2 db, String name) {
        return new e_2(TableInfo.read(db.db, name));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && info.equals(((e_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
