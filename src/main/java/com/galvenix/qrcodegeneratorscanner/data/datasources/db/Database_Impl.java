/*
 * Concrete database that creates each of its four data-access objects lazily, at most once per
 * instance. It names the four tracked tables and builds a framework open helper for the named
 * database file at version 1. Every accessor uses the same double-checked pattern: a volatile read
 * without locking, then a re-check inside synchronized(this), so all four share one monitor. The
 * open helper receives a configuration holding the caller's DatabaseConfiguration and a Delegate
 * callback bound to this instance.
 */
package com.galvenix.qrcodegeneratorscanner.data.datasources.db;

import db.DatabaseConfiguration;
import db.InvalidationTracker;
import db.ScanResultSink;
import dao.AppDataSources;
import dao.HistoryDatabaseHelper;
import dao.ItemCategoryBinding;
import dao.LinearItemBinding;
import dao.ScanHistoryInsertAdapter;
import dao.ScanHistoryUpdateAdapter;

import sqlite.RowReadable;
import framework.FrameworkOpenHelper;

import app.util.Delegate;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Database_Impl extends Database {

    public volatile AppDataSources appDataSources;

    public volatile LinearItemBinding linearItemBinding;

    public volatile ItemCategoryBinding itemCategoryBinding ;

    public volatile HistoryDatabaseHelper historyDatabaseHelper;



    /**
     * Returns the cached helper. The first callers race into synchronized(this), and only the one
     * that still sees null creates it, so every caller gets the same object.
     */
    @Override
    public final HistoryDatabaseHelper historyDatabaseHelper() {
        if (historyDatabaseHelper != null) {
            return historyDatabaseHelper;
        } else {
            synchronized (this) {
                if (historyDatabaseHelper == null) {
                    historyDatabaseHelper = new HistoryDatabaseHelper(this);
                }
                return historyDatabaseHelper;
            }
        }
    }

    @Override
    public final AppDataSources appDataSources() {
        if (appDataSources != null) {
            return appDataSources;
        } else {
            synchronized(this) {
                if(appDataSources == null) {
                    appDataSources = new AppDataSources(this);
                }
                return appDataSources;
            }
        }
    }


    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);

        // The tracker watches these four tables. The shadow-table and view maps are both empty, so
        // no table is mapped to another name.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "tbl_create_history", "tbl_scan_history", "tbl_saved_templates", "tbl_cached_templates");
    }

    @Override
    public final RowReadable createOpenHelper(final DatabaseConfiguration config) {
        // The open helper opens the file GalveNixQRGeneratorDB with schema version 1, using the
        // context from config. Its callbacks go to a Delegate that holds this database.
        Delegate delegate = new Delegate(3, this);
        ScanResultSink configuration = new ScanResultSink();
        configuration.version = 1;
        configuration.configuration = config;
        configuration.callback = delegate;
        Context context = config.context;
        return new FrameworkOpenHelper(context, "GalveNixQRGeneratorDB", configuration);
    }

    @Override
    public final LinearItemBinding linearItemBinding() {
        if (linearItemBinding != null) {
            return linearItemBinding;
        } else {
            synchronized(this) {
                if(linearItemBinding == null) {
                    linearItemBinding = new LinearItemBinding(this);
                }
                return linearItemBinding;
            }
        }
    }

    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // Returns a fresh empty list because this database declares no auto-migrations; the
        // argument is not read.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredTypeConverters() {
        return new HashSet();
    }

    @Override
    public final Map getDaoDependencies() {
        // Each of the four data-access classes maps to an empty dependency list, and a new map is
        // built on every call.
        HashMap map = new HashMap();
        map.put(AppDataSources.class, Collections.EMPTY_LIST);
        map.put(LinearItemBinding.class, Collections.EMPTY_LIST);
        map.put(ItemCategoryBinding.class, Collections.EMPTY_LIST);
        map.put(HistoryDatabaseHelper.class, Collections.EMPTY_LIST);
        return map;
    }

    @Override
    public final ItemCategoryBinding itemCategoryBinding() {
        if (itemCategoryBinding != null) {
            return itemCategoryBinding;
        } else {
            synchronized(this) {
                if(itemCategoryBinding == null) {
                    // The binding is wired to this database and its three adapters before it is
                    // published to the volatile field. No thread that reads the field can
                    // therefore see a half-built binding.
                    ItemCategoryBinding binding = new ItemCategoryBinding();
                    binding.database = this;
                    binding.insertAdapter = new ScanHistoryInsertAdapter(this, 3);
                    binding.updateAdapter = new ScanHistoryUpdateAdapter(this, 2);
                    binding.deleteAdapter = new ScanHistoryUpdateAdapter(this, 3);
                    itemCategoryBinding = binding;
                }
                return itemCategoryBinding;
            }
        }
    }
}
