/*
 * Reusable holder for a SQL string and its bound arguments, kept in a static pool keyed by
 * capacity. obtain takes the smallest pooled holder whose capacity covers the argument count, or
 * makes a new one. The bind methods record each argument's kind and value by 1-based index, bindTo
 * replays them onto another binder, and release puts the holder back. Every pool access is
 * synchronized on the map.
 */
package db;

import intrinsics.Preconditions;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class PooledQuery implements sqlite.StatementBinder, sqlite.RowBinder {

    /**
     * Keyed by capacity, so a released holder replaces any pooled holder of the same capacity.
     */
    public static final TreeMap POOL = new TreeMap<>();

    public volatile String sql;

    public int argCount;

    public final int capacity;

    /**
     * Kind per index: 1 null, 2 long, 3 double, 4 string, 5 blob; 0, the array default, binds
     * nothing.
     */
    public final int[] types;

    public final long[] longs;

    public final double[] doubles;

    public final String[] strings;

    public final byte[][] blobs;

    // Returns this query to the pool and trims the largest entries once the pool holds more than 15.
    public final void release() {
        TreeMap treeMap = PooledQuery.POOL;
        synchronized (treeMap) {
            treeMap.put(this.capacity, this);
            if (treeMap.size() > 15) {
                Iterator descendingIterator = treeMap.descendingKeySet().iterator();
                Preconditions.checkExpressionNotNull(descendingIterator, "queryPool.descendingKeySet().iterator()");
                // Removes size - 10 of the largest capacities, leaving 10; for example, 16 pooled
                // holders lose the 6 biggest.
                for (int size = treeMap.size() - 10; size > 0; size--) {
                    descendingIterator.next();
                    descendingIterator.remove();
                }
            }
        }
    }

    @Override // sqlite.StatementBinder
    public final void bindTo(sqlite.RowBinder rowBinder) {
        int i2 = this.argCount;
        if (i2 <= 0) {
            return;
        }
        // Indexes run from 1 to argCount inclusive, matching SQLite's 1-based parameters; an
        // argCount of 0 returns before this point.
        int i3 = 1;
        while (true) {
            int i4 = this.types[i3];
            if (i4 == 1) {
                rowBinder.bindNull(i3);
            } else if (i4 == 2) {
                rowBinder.bindLong(i3, this.longs[i3]);
            } else if (i4 == 3) {
                rowBinder.bindDouble(i3, this.doubles[i3]);
            } else if (i4 == 4) {
                String str = this.strings[i3];
                // A slot marked as string or blob but holding null is rejected rather than bound
                // as SQL NULL.
                if (str == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                rowBinder.bindString(i3, str);
            } else if (i4 == 5) {
                byte[] bArr = this.blobs[i3];
                if (bArr == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                rowBinder.bindBlob(i3, bArr);
            }
            if (i3 == i2) {
                return;
            } else {
                i3++;
            }
        }
    }

    @Override // sqlite.RowBinder
    public final void bindBlob(int i2, byte[] bArr) {
        this.types[i2] = 5;
        this.blobs[i2] = bArr;
    }

    @Override // sqlite.RowBinder
    public final void bindDouble(int i2, double d2) {
        this.types[i2] = 3;
        this.doubles[i2] = d2;
    }

    @Override // sqlite.RowBinder
    public final void bindLong(int i2, long j2) {
        this.types[i2] = 2;
        this.longs[i2] = j2;
    }

    @Override // sqlite.RowBinder
    public final void bindNull(int i2) {
        this.types[i2] = 1;
    }

    @Override // sqlite.RowBinder
    public final void bindString(int i2, String str) {
        this.types[i2] = 4;
        this.strings[i2] = str;
    }

    /**
     * Frees nothing; the holder goes back to the pool only through release.
     */
    @Override
    public final void close() {
    }

    @Override // sqlite.StatementBinder
    public final String getSql() {
        String str = this.sql;
        if (str == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return str;
    }

    public static final PooledQuery obtain(int i2, String str) {
        PooledQuery pooledQuery;
        TreeMap treeMap = POOL;
        synchronized (treeMap) {
            // ceilingEntry picks the smallest capacity at or above i2. For example, with pooled
            // capacities 3 and 8, obtain(5, sql) takes the 8 and later binds only slots 1 to 5.
            Map.Entry entryCeilingEntry = treeMap.ceilingEntry(i2);
            if (entryCeilingEntry != null) {
                treeMap.remove(entryCeilingEntry.getKey());
                pooledQuery = (PooledQuery) entryCeilingEntry.getValue();
                pooledQuery.sql = str;
                pooledQuery.argCount = i2;
            } else {
                pooledQuery = new PooledQuery(i2);
                pooledQuery.sql = str;
                pooledQuery.argCount = i2;
            }
        }
        return pooledQuery;
    }

    public PooledQuery(int i2) {
        // The arrays get i2 + 1 slots so that index i2 is valid; slot 0 is never used.
        this.capacity = i2;
        int i3 = i2 + 1;
        this.types = new int[i3];
        this.longs = new long[i3];
        this.doubles = new double[i3];
        this.strings = new String[i3];
        this.blobs = new byte[i3][];
    }
}
