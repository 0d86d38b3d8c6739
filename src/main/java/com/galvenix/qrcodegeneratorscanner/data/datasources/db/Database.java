/*
 * Holds the app's single SQLite database instance and routes every access through an open helper,
 * an invalidation tracker and a query executor. getInstance builds the shared instance once under
 * a class lock, and subclasses supply the open helper, the tracker and the four data-access
 * objects. query and the methods named after transactions all reach the database through
 * getOpenHelper().getWritableDatabase(), so openHelper must be assigned before any of them runs.
 * query refuses to run on the main thread.
 */
package com.galvenix.qrcodegeneratorscanner.data.datasources.db;

import db.DatabaseBuilder;
import db.DatabaseConfiguration;
import db.InvalidationTracker;
import db.WrappingOpenHelper;
import dao.AppDataSources;
import dao.HistoryDatabaseHelper;
import dao.ItemCategoryBinding;
import dao.LinearItemBinding;

import executor.TaskExecutor;

import sqlite.RowReadable;
import sqlite.StatementBinder;
import framework.SqliteDatabase;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import checks.Preconditions;
import collections.EmptyList;
import collections.EmptyMap;
import collections.EmptySet;
import text.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class Database {
    /**
     * Volatile so that a thread that skips the lock in getInstance sees a fully built instance
     * once the reference is non-null.
     */
    public static volatile Database instance;
    /**
     * Asks the writable database to checkpoint, and fails through getOpenHelper if openHelper is
     * still unset.
     */
    public final void setTransactionSuccessful() {
        getOpenHelper().getWritableDatabase().checkpoint();
    }

    public Database() {
        Map synchronizedMap = Collections.synchronizedMap(new LinkedHashMap());
        Preconditions.checkExpressionValue(synchronizedMap, "synchronizedMap(mutableMapOf())");
        // By the time this body runs, every field initializer has already executed, including the
        // createInvalidationTracker() call.
        this.migrationSpecs = new LinkedHashMap();
    }

    public final LinkedHashMap migrationSpecs;
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public volatile SqliteDatabase writableDatabase;

    /**
     * The default rejects a null map and returns the shared EmptyList instance. Database_Impl
     * overrides it to return a new empty ArrayList.
     */
    public List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        Preconditions.checkParameter(autoMigrationSpecs, "autoMigrationSpecs");
        return EmptyList.INSTANCE;
    }

    /**
     * Returns the shared instance and builds it from the application context on the first call.
     * Later calls return the same object and ignore the argument.
     */
    public static Database getInstance(Application context) {
        // Double-checked locking for the shared database instance
        if (instance == null) {
            synchronized (Database.class) {
                if (instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    Preconditions.checkParameter(applicationContext, "context");
                    if (Strings.isNullOrEmpty("GalveNixQRGeneratorDB")) {
                        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    }
                    // build() runs inside the lock, so concurrent first callers create only one
                    // instance.
                    instance = new DatabaseBuilder(applicationContext).build();
                }
            }
        }
        return instance;
    }

    public final ThreadLocal transactionContext = new ThreadLocal();

    public abstract HistoryDatabaseHelper historyDatabaseHelper();

    public abstract AppDataSources appDataSources();

    /**
     * Initialised by calling the abstract factory while the base class is being constructed,
     * before a subclass's own field initializers run. An override must therefore not read subclass
     * fields.
     */
    public final InvalidationTracker invalidationTracker = createInvalidationTracker();
    /**
     * Must be assigned before any database access, because getOpenHelper throws while it is null.
     */
    public RowReadable openHelper;


    /**
     * Walks a chain of WrappingOpenHelper delegates until one is an instance of delegateClass. For
     * example, a wrapper around a wrapper around the target returns the target after two recursive
     * calls, while a chain that ends in some other type returns null.
     */
    public static Object unwrap(Class delegateClass, RowReadable openHelper) {
        if (delegateClass.isInstance(openHelper)) {
            return openHelper;
        }
        if (openHelper instanceof WrappingOpenHelper) {
            return unwrap(delegateClass, ((WrappingOpenHelper)openHelper).getDelegate());
        }
        return null;
    }


    public final void beginTransaction() {
        assertNotMainThread();
        assertNotMainThread();
        SqliteDatabase db = this.getOpenHelper().getWritableDatabase();
        // Stops invalidation tracking on the writable database before it is closed, or releases
        // the database if it is no longer open.
        this.invalidationTracker.stopTracking(db);
        if (db.isOpen()) {
            db.close();
        } else {
            db.release();
        }
    }

    /**
     * The defaults declare no required type converters and no DAO dependencies. Database_Impl
     * replaces both with fresh mutable collections.
     */
    public Set getRequiredTypeConverters() {
        return EmptySet.INSTANCE;
    }

    public abstract InvalidationTracker createInvalidationTracker();

    public Map getDaoDependencies() {
        return EmptyMap.INSTANCE;
    }

    /**
     * Returns the helper or fails. If throwUninitialized returns, the throw null still raises a
     * NullPointerException, so callers never get null.
     */
    public final RowReadable getOpenHelper() {
        RowReadable helper = this.openHelper;
        if (helper == null) {
            Preconditions.throwUninitialized("internalOpenHelper");
            throw null;
        }
        return helper;
    }


    /**
     * Throws when a transaction context is set for this thread outside a transaction.
     */
    public final void assertNotSuspendingTransaction() {
        // Only a database that is not read-only is checked; a read-only one passes even when a
        // context is set.
        boolean readOnly = this.getOpenHelper().getWritableDatabase().isReadOnly();
        if (!readOnly) {
            Object context = this.transactionContext.get();
            if (context != null) {
                throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
            }
        }
    }

    /**
     * Throws IllegalStateException when called on the main looper's thread. query calls it before
     * touching the database.
     */
    public final void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /**
     * The compareAndSet makes concurrent callers queue at most one refresh until pendingRefresh is
     * reset; no refresh is scheduled while a transaction is still open.
     */
    public final void endTransaction() {
        // Pending work is flushed before the read-only check, and a read-only database gets no
        // invalidation refresh at all.
        this.getOpenHelper().getWritableDatabase().flushPending();
        boolean readOnly = this.getOpenHelper().getWritableDatabase().isReadOnly();
        if (!readOnly) {
            InvalidationTracker tracker = this.invalidationTracker;
            if (tracker.pendingRefresh.compareAndSet(false, true)) {
                // The refresh runs on the tracker's database executor. An unset executor fails
                // through throwUninitialized instead of the refresh being dropped.
                TaskExecutor queryExecutor = tracker.database.executor;
                if (queryExecutor == null) {
                    Preconditions.throwUninitialized("internalQueryExecutor");
                    throw null;
                } else {
                    queryExecutor.execute(tracker.refreshRunnable);
                }
            }
        }
    }

    public final LinkedHashMap typeConverters = new LinkedHashMap();

    public abstract RowReadable createOpenHelper(DatabaseConfiguration config);
    public ArrayList autoMigrations;
    public TaskExecutor executor;
    /**
     * Runs the bound statement on the writable database after both guards pass. The cursor is
     * returned open, and the caller must close it.
     */
    public final Cursor query(final StatementBinder query) {
        this.assertNotMainThread();
        this.assertNotSuspendingTransaction();
        return this.getOpenHelper().getWritableDatabase().query(query);
    }

    public abstract ItemCategoryBinding itemCategoryBinding();

    public abstract LinearItemBinding linearItemBinding();
}
