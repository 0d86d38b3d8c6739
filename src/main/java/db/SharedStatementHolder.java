/*
 * Abstract base that lends one lazily compiled SQL statement to callers and compiles extra ones
 * when it is busy, alongside abstract map- and list-style members that toArray builds on. The
 * database constructor sets an in-use flag and a lazy value whose supplier, SwitchSupplier type 0,
 * calls createNewStatement. acquire and release toggle that flag around the shared statement. The
 * no-argument constructor leaves all three fields null.
 */
package db;

import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;
import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database_Impl;

import intrinsics.Preconditions;

import java.lang.reflect.Array;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import lazy.Lazies;

import values.LazyValue;

public abstract class SharedStatementHolder {

    public Object database;

    public Object inUse;

    public Object statementHolder;

    public SharedStatementHolder(Database_Impl database) {
        this.database = database;
        this.inUse = new AtomicBoolean(false);
        this.statementHolder = Lazies.of(new SwitchSupplier(0, this));
    }

    public SharedStatementHolder() {
    }

    public abstract Map entries();

    public abstract Object get(int i2, int i3);

    public abstract int indexOf(Object obj);

    public abstract int lastIndexOf(Object obj);

    public abstract void put(Object obj, Object obj2);

    public abstract void removeAt(int i2);

    public abstract void reset();

    public abstract Object set(int i2, Object obj);

    public abstract int size();

    // Hands out the shared statement when it is free, otherwise compiles a fresh one.
    public sqliteframework.SqliteStatementWrapper acquire() {
        Database_Impl database = (Database_Impl) this.database;
        database.assertNotMainThread();
        // compareAndSet lets only one caller at a time take the shared statement; a caller that
        // loses gets its own newly compiled statement.
        return ((AtomicBoolean) this.inUse).compareAndSet(false, true) ? (sqliteframework.SqliteStatementWrapper) ((LazyValue) this.statementHolder).getValue() : createNewStatement();
    }

    public sqliteframework.SqliteStatementWrapper createNewStatement() {
        String query = createQuery();
        Database database = (Database_Impl) this.database;
        database.assertNotMainThread();
        // Both thread checks run before compiling; the query text comes from the subclass's
        // createQuery.
        database.assertNotSuspendingTransaction();
        return database.getOpenHelper().getWritableDatabase().compileStatement(query);
    }

    public abstract String createQuery();

    public void release(sqliteframework.SqliteStatementWrapper supportSQLiteStatement) {
        Preconditions.checkParameterNotNull(supportSQLiteStatement, "statement");
        // Only the shared statement clears the flag; releasing an extra statement leaves the flag
        // unchanged.
        if (supportSQLiteStatement == ((LazyValue) this.statementHolder).getValue()) {
            ((AtomicBoolean) this.inUse).set(false);
        }
    }

    public Object[] toArray(int i2, Object[] objArr) {
        int iSize = size();
        // Follows the Collection.toArray contract: a too-small array is replaced by a new one of
        // the same component type, and a larger one gets null just after the last element.
        if (objArr.length < iSize) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), iSize);
        }
        for (int i3 = 0; i3 < iSize; i3++) {
            objArr[i3] = get(i3, i2);
        }
        if (objArr.length > iSize) {
            objArr[iSize] = null;
        }
        return objArr;
    }

    public static boolean setsEqual(Set set, Object obj) {
        if (set == obj) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        try {
            int size = set.size();
            Set set2 = (Set) obj;
            // Equal sizes plus containsAll mean the two sets hold the same elements; a
            // ClassCastException or NullPointerException from the other set counts as not equal.
            if (size == set2.size()) {
                return set.containsAll(set2);
            }
            return false;
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }
}
