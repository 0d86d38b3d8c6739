/*
 * Runs one history database job, chosen by taskId: loading all scan history, deleting created or
 * scanned items in a batch, deleting one scan item, or saving a scan result. The constructor only
 * stores the view model, argument and id. run() casts both to the types its branch expects, so a
 * caller must pair them correctly or a ClassCastException follows. The load and save branches
 * query the repository's dao database directly with pooled queries and adapters, assert they are
 * off the main thread, and report back through postValue on the view models' LiveData fields.
 */
package com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history;

import com.galvenix.qrcodegeneratorscanner.R;
import db.PooledQuery;

import sqliteframework.SqliteStatementWrapper;

import json.JsonParser;

import android.content.Context;
import android.database.Cursor;

import repository.ScanHistoryRepository;

import com.applovin.impl.StringUtils;
import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;
import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database_Impl;
import com.galvenix.qrcodegeneratorscanner.data.models.history.CreateHistoryItem;
import com.galvenix.qrcodegeneratorscanner.data.models.history.ScanHistoryItem;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.BarcodeData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.EmailData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.EventData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.MessageData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.PhoneData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.ProductData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.ScanResultData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.TextData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.UrlData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.VCardData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.WifiData;
import com.google.gson.reflect.TypeToken;

import dao.ItemCategoryBinding;
import dao.ScanHistoryInsertAdapter;
import dao.ScanHistoryUpdateAdapter;

import dbutil.CursorHelper;

import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

/**
 * Holds no state beyond its three final fields, so each run() call repeats the same job with the
 * same argument.
 */
public final class HistoryTask implements Runnable {
    /**
     * Picks the branch in run(): 0 loads scan history, 1 deletes created items, 2 deletes scan
     * items, 3 deletes one scan item, and any other value saves a scan result.
     */
    public final int taskId;
    public final AndroidViewModel viewModel;
    /**
     * Its type depends on taskId: a Context for 0, an ArrayList of CreateHistoryItem for 1, an
     * ArrayList of ScanHistoryItem for 2, a ScanHistoryItem for 3, and a ScanResultData for any
     * other id.
     */
    public final Object argument;

    /**
     * Parameters come in the order view model, argument, id, which differs from the field order,
     * so callers must pass the id last.
     */
    public HistoryTask(AndroidViewModel viewModel, Object obj, int i) {
        this.taskId = i;
        this.viewModel = viewModel;
        this.argument = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                ScanHistoryViewModel scanHistoryViewModel = (ScanHistoryViewModel) this.viewModel;
                // The Context is used only to resolve the title string and icon passed to
                // fillScanHistoryItem for each row.
                Context c = (Context) this.argument;
                ScanHistoryRepository loadRepository = scanHistoryViewModel.scanHistoryRepository;
                ItemCategoryBinding loadDao = (ItemCategoryBinding) loadRepository.dao;
                // The first argument matches the number of ? placeholders in the SQL (none here),
                // and the newest rows come first because of ORDER BY time desc.
                PooledQuery loadQuery = PooledQuery.obtain(0, "SELECT * FROM tbl_scan_history ORDER BY time desc");
                Database loadDatabase = (Database_Impl) loadDao.database;
                // This check sits before the query, so the task must be run on a worker thread.
                loadDatabase.assertNotMainThread();
                Cursor loadCursor = loadDatabase.query(loadQuery);
                ArrayList<ScanHistoryItem> loadedItems;
                try {
                    // Column positions are looked up once by name and reused for every row in the
                    // loop.
                    int objectDataIndex = CursorHelper.getColumnIndexOrThrow(loadCursor, "object_data");
                    int formatIndex = CursorHelper.getColumnIndexOrThrow(loadCursor, "format");
                    int idIndex = CursorHelper.getColumnIndexOrThrow(loadCursor, "id");
                    int typeIndex = CursorHelper.getColumnIndexOrThrow(loadCursor, "type");
                    int timeIndex = CursorHelper.getColumnIndexOrThrow(loadCursor, "time");
                    // The list is presized to the cursor's row count, so an empty table gives an
                    // empty list and the loop body never runs.
                    loadedItems = new ArrayList<>(loadCursor.getCount());
                    while (loadCursor.moveToNext()) {
                        ScanHistoryItem loadedItem = new ScanHistoryItem();
                        // A NULL object_data stays null on the item instead of being read as a
                        // string.
                        loadedItem.setObjectData(loadCursor.isNull(objectDataIndex) ? null : loadCursor.getString(objectDataIndex));
                        loadedItem.setFormat(loadCursor.getInt(formatIndex));
                        loadedItem.setId(loadCursor.getLong(idIndex));
                        loadedItem.setType(loadCursor.getInt(typeIndex));
                        loadedItem.setTime(loadCursor.getLong(timeIndex));
                        loadedItems.add(loadedItem);
                    }
                } finally {
                    // Closing the cursor and releasing the pooled query in finally returns both
                    // even if reading a row throws.
                    loadCursor.close();
                    loadQuery.release();
                }
                // Only the list is new; it holds the same item objects as loadedItems, and the
                // loop below fills those objects in place.
                ArrayList<ScanHistoryItem> historyItems = new ArrayList<>(loadedItems);
                for (ScanHistoryItem scanHistoryItem : historyItems) {
                    JsonParser json = scanHistoryViewModel.scanDataParser;
                    // Sets the parsed data, title string and icon for each known type; other types are left as they are
                    if (scanHistoryItem.getType() == 6) {
                        // Each branch parses object_data into the class named by its TypeToken and
                        // passes it, with a title string and drawable id, to fillScanHistoryItem;
                        // for example, a type-6 row becomes EmailData shown with type_email and
                        // ic_type_email.
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<EmailData>() {}.getType()), c, R.string.type_email, R.drawable.ic_type_email);
                    } else if (scanHistoryItem.getType() == 2) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<UrlData>() {}.getType()), c, R.string.type_url, R.drawable.ic_type_url);
                    } else if (scanHistoryItem.getType() == 1) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<TextData>() {}.getType()), c, R.string.type_text, R.drawable.ic_type_text);
                    } else if (scanHistoryItem.getType() == 3) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<VCardData>() {}.getType()), c, R.string.type_contact, R.drawable.ic_type_contact);
                    } else if (scanHistoryItem.getType() == 9) {
                        // Types 3 and 9 both parse as VCardData and differ only in their title and
                        // icon.
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<VCardData>() {}.getType()), c, R.string.type_vcard, R.drawable.ic_type_vcard);
                    } else if (scanHistoryItem.getType() == 4) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<WifiData>() {}.getType()), c, R.string.type_wifi, R.drawable.ic_type_wifi);
                    } else if (scanHistoryItem.getType() == 8) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<EventData>() {}.getType()), c, R.string.type_event, R.drawable.ic_type_event);
                    } else if (scanHistoryItem.getType() == 5) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<PhoneData>() {}.getType()), c, R.string.type_phone, R.drawable.ic_type_phone);
                    } else if (scanHistoryItem.getType() == 7) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<MessageData>() {}.getType()), c, R.string.type_sms, R.drawable.ic_type_sms);
                    } else if (scanHistoryItem.getType() == 11) {
                        // Types 2, 11, 12, 13, 15, 16, 17, 19, 20, 21, 24, 27, 28, 29, 30, 31, 32
                        // and 33 all parse as UrlData, so toDisplayText shows the URL for each;
                        // only the title and icon vary.
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<UrlData>() {}.getType()), c, R.string.type_facebook, R.drawable.ic_type_facebook);
                    } else if (scanHistoryItem.getType() == 12) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<UrlData>() {}.getType()), c, R.string.type_instagram, R.drawable.ic_type_instagram);
                    } else if (scanHistoryItem.getType() == 13) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<UrlData>() {}.getType()), c, R.string.type_whatsapp, R.drawable.ic_type_whatsapp);
                    } else if (scanHistoryItem.getType() == 15) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<UrlData>() {}.getType()), c, R.string.type_snapchat, R.drawable.ic_type_snapchat);
                    } else if (scanHistoryItem.getType() == 16) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<UrlData>() {}.getType()), c, R.string.type_youtube, R.drawable.ic_type_youtube);
                    } else if (scanHistoryItem.getType() == 17) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<UrlData>() {}.getType()), c, R.string.type_x, R.drawable.ic_type_x);
                    } else if (scanHistoryItem.getType() == 30) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<UrlData>() {}.getType()), c, R.string.type_threads, R.drawable.ic_type_threads);
                    } else if (scanHistoryItem.getType() == 24) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<UrlData>() {}.getType()), c, R.string.type_linkedin, R.drawable.ic_type_linkedin);
                    } else if (scanHistoryItem.getType() == 18) {
                        // Types 18 and 23, like 25, parse as BarcodeData, so their display text is
                        // the barcode's text field.
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<BarcodeData>() {}.getType()), c, R.string.type_spotify, R.drawable.ic_type_spotify);
                    } else if (scanHistoryItem.getType() == 19) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<UrlData>() {}.getType()), c, R.string.type_paypal, R.drawable.ic_type_paypal);
                    } else if (scanHistoryItem.getType() == 20) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<UrlData>() {}.getType()), c, R.string.type_viber, R.drawable.ic_type_viber);
                    } else if (scanHistoryItem.getType() == 27) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<UrlData>() {}.getType()), c, R.string.type_tiktok, R.drawable.ic_type_tiktok);
                    } else if (scanHistoryItem.getType() == 29) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<UrlData>() {}.getType()), c, R.string.type_wechat, R.drawable.ic_type_wechat);
                    } else if (scanHistoryItem.getType() == 28) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<UrlData>() {}.getType()), c, R.string.type_line, R.drawable.ic_type_line);
                    } else if (scanHistoryItem.getType() == 21) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<UrlData>() {}.getType()), c, R.string.type_pinterest, R.drawable.ic_type_pinterest);
                    } else if (scanHistoryItem.getType() == 23) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<BarcodeData>() {}.getType()), c, R.string.type_crypto, R.drawable.ic_type_crypto);
                    } else if (scanHistoryItem.getType() == 31) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<UrlData>() {}.getType()), c, R.string.type_twitch, R.drawable.ic_type_twitch);
                    } else if (scanHistoryItem.getType() == 32) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<UrlData>() {}.getType()), c, R.string.type_discord, R.drawable.ic_type_discord);
                    } else if (scanHistoryItem.getType() == 33) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<UrlData>() {}.getType()), c, R.string.type_reddit, R.drawable.ic_type_reddit);
                    } else if (scanHistoryItem.getType() == 26) {
                        // Type 26 parses as ProductData but uses the same ic_type_barcode icon as
                        // type 25.
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<ProductData>() {}.getType()), c, R.string.type_product, R.drawable.ic_type_barcode);
                    } else if (scanHistoryItem.getType() == 25) {
                        StringUtils.fillScanHistoryItem(scanHistoryItem, (ScanResultData) json.fromJson(scanHistoryItem.getObjectData(), new TypeToken<BarcodeData>() {}.getType()), c, R.string.type_barcode, R.drawable.ic_type_barcode);
                    }
                    // Runs after the branch above so it formats the freshly set data; for a type
                    // that matches no branch nothing is set here, and a null result data falls
                    // through toDisplayText to "".
                    scanHistoryItem.setFormattedData(scanHistoryViewModel.toDisplayText(scanHistoryItem.getScanResultData()));
                }
                // postValue is used because this runs off the main thread; observers receive the
                // list on the main thread.
                scanHistoryViewModel.scanHistoryItems.postValue(historyItems);
                return;
            case 1:
                CreateHistoryViewModel createHistoryViewModel = (CreateHistoryViewModel) this.viewModel;
                // The list is raw, so each element is cast to CreateHistoryItem as it is deleted.
                ArrayList createItems = (ArrayList) this.argument;
                Iterator it = createItems.iterator();
                while (it.hasNext()) {
                    // Each item is deleted by its own repository call, with no transaction around
                    // the loop.
                    createHistoryViewModel.createRepository.delete((CreateHistoryItem) it.next());
                }
                // The posted count is the size of the list passed in, not a count of rows actually
                // removed; an empty list posts 0.
                createHistoryViewModel.deletedCreateCount.postValue(Long.valueOf(createItems.size()));
                return;
            case 2:
                ScanHistoryViewModel deleteViewModel = (ScanHistoryViewModel) this.viewModel;
                ArrayList scanItems = (ArrayList) this.argument;
                Iterator scanIterator = scanItems.iterator();
                while (scanIterator.hasNext()) {
                    deleteViewModel.scanHistoryRepository.delete((ScanHistoryItem) scanIterator.next());
                }
                deleteViewModel.deletedScanCount.postValue(Long.valueOf(scanItems.size()));
                return;
            case 3:
                ScanHistoryViewModel singleDeleteViewModel = (ScanHistoryViewModel) this.viewModel;
                // Unlike the batch deletes, this posts no count, so nothing in this class tells
                // observers the delete finished.
                singleDeleteViewModel.scanHistoryRepository.delete((ScanHistoryItem) this.argument);
                return;
            default:
                // Saves a scan result, updating the time of an identical earlier entry instead of
                // adding a duplicate row.
                ScanHistoryViewModel saveViewModel = (ScanHistoryViewModel) this.viewModel;
                ScanResultData scanResultData = (ScanResultData) this.argument;
                // The JSON string is the lookup key: it is compared as stored text against
                // object_data together with the type.
                String objectData = saveViewModel.scanDataParser.toJson(scanResultData);
                int type = scanResultData.getType();
                int format = scanResultData.getFormat();
                ScanHistoryRepository saveRepository = saveViewModel.scanHistoryRepository;
                ItemCategoryBinding findDao = (ItemCategoryBinding) saveRepository.dao;
                // Two placeholders, so two arguments; binding indexes start at 1, object_data
                // first and type second.
                PooledQuery findQuery = PooledQuery.obtain(2, "SELECT * FROM tbl_scan_history WHERE object_data = ? AND type==?");
                if (objectData == null) {
                    findQuery.bindNull(1);
                } else {
                    findQuery.bindString(1, objectData);
                }
                // Format is not bound, so a match depends only on object_data and type.
                findQuery.bindLong(2, type);
                Database findDatabase = (Database_Impl) findDao.database;
                findDatabase.assertNotMainThread();
                Cursor findCursor = findDatabase.query(findQuery);
                ScanHistoryItem existingItem;
                try {
                    int objectDataColumn = CursorHelper.getColumnIndexOrThrow(findCursor, "object_data");
                    int formatColumn = CursorHelper.getColumnIndexOrThrow(findCursor, "format");
                    int idColumn = CursorHelper.getColumnIndexOrThrow(findCursor, "id");
                    int typeColumn = CursorHelper.getColumnIndexOrThrow(findCursor, "type");
                    int timeColumn = CursorHelper.getColumnIndexOrThrow(findCursor, "time");
                    existingItem = null;
                    // Only the first matching row is read; any further duplicates are ignored.
                    if (findCursor.moveToFirst()) {
                        existingItem = new ScanHistoryItem();
                        existingItem.setObjectData(findCursor.isNull(objectDataColumn) ? null : findCursor.getString(objectDataColumn));
                        existingItem.setFormat(findCursor.getInt(formatColumn));
                        existingItem.setId(findCursor.getLong(idColumn));
                        existingItem.setType(findCursor.getInt(typeColumn));
                        existingItem.setTime(findCursor.getLong(timeColumn));
                    }
                } finally {
                    findCursor.close();
                    findQuery.release();
                }
                ItemCategoryBinding itemCategoryBinding = (ItemCategoryBinding) saveRepository.dao;
                // The id check requires a stored row; an item found with id 0 or less goes to the
                // insert branch.
                if (existingItem != null && existingItem.getId() > 0L) {
                    // An identical entry already exists: only refresh its time
                    existingItem.setTime(Calendar.getInstance().getTimeInMillis());
                    Database updateDatabase = (Database_Impl) itemCategoryBinding.database;
                    updateDatabase.assertNotMainThread();
                    // setTransactionSuccessful must run before endTransaction to commit; if handle
                    // throws, that call is skipped and endTransaction rolls the update back.
                    updateDatabase.beginTransaction();
                    try {
                        ((ScanHistoryUpdateAdapter) itemCategoryBinding.updateAdapter).handle(existingItem);
                        updateDatabase.setTransactionSuccessful();
                    } finally {
                        updateDatabase.endTransaction();
                    }
                } else {
                    // Only object data, type, format and time are set; the id is not assigned
                    // here.
                    ScanHistoryItem newItem = new ScanHistoryItem();
                    newItem.setObjectData(objectData);
                    newItem.setType(type);
                    newItem.setFormat(format);
                    newItem.setTime(Calendar.getInstance().getTimeInMillis());
                    Database insertDatabase = (Database_Impl) itemCategoryBinding.database;
                    insertDatabase.assertNotMainThread();
                    insertDatabase.beginTransaction();
                    try {
                        ScanHistoryInsertAdapter scanHistoryInsertAdapter = (ScanHistoryInsertAdapter) itemCategoryBinding.insertAdapter;
                        // The statement is released in finally, so it is handed back even if
                        // binding or the insert throws.
                        SqliteStatementWrapper statement = scanHistoryInsertAdapter.acquire();
                        try {
                            scanHistoryInsertAdapter.bind(statement, newItem);
                            statement.executeInsert();
                        } finally {
                            scanHistoryInsertAdapter.release(statement);
                        }
                        insertDatabase.setTransactionSuccessful();
                    } finally {
                        insertDatabase.endTransaction();
                    }
                }
                // The insert transaction follows the same commit rule as the update: the insert is
                // kept only when setTransactionSuccessful was reached.
                return;
        }
    }
}
