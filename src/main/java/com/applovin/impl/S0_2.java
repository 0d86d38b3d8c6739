/*
 * Background task that reads one tbl_create_history row by id and copies its columns into a
 * CreateHistoryItem. It parses the stored template JSON back into a Template and posts the item to
 * the view model's createHistoryCount LiveData. When no row matches, nothing is posted.
 */
package com.applovin.impl;

import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;

import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.data.models.history.CreateHistoryItem;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.CreateHistoryViewModel;

import db.PooledQuery;

import json.JsonParser;

/** The app's runnable R8 placed here (kind 2): loads one tbl_create_history row by id and posts it. */
public final class S0_2 implements Runnable {
    public final CreateHistoryViewModel viewModel;
    public final long id;

    /**
     * kind is not stored.
     */
    public S0_2(CreateHistoryViewModel viewModel, long id, int kind) {
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public void run() {
        PooledQuery query = PooledQuery.obtain(1, "SELECT * FROM tbl_create_history WHERE id = ?");
        // SQLite bind indexes start at 1, so this binds the query's single placeholder.
        query.bindLong(1, id);
        Cursor cursor = Database.getInstance(viewModel.getApplication()).query(query);
        CreateHistoryItem item = null;
        try {
            // moveToFirst is false for an empty result, which leaves item null; only the first row
            // is read.
            if (cursor.moveToFirst()) {
                item = new CreateHistoryItem();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                item.setType(cursor.getInt(cursor.getColumnIndexOrThrow("type")));
                item.setTime(cursor.getLong(cursor.getColumnIndexOrThrow("time")));
                item.setTemplateData(cursor.getString(cursor.getColumnIndexOrThrow("template_data")));
                item.setEncodedData(cursor.getString(cursor.getColumnIndexOrThrow("encoded_data")));
                item.setFormattedData(cursor.getString(cursor.getColumnIndexOrThrow("formatted_data")));
                // is_custom is stored as an integer; any non-zero value reads as true.
                item.setCustom(cursor.getInt(cursor.getColumnIndexOrThrow("is_custom")) != 0);
                item.setQrImage(cursor.getBlob(cursor.getColumnIndexOrThrow("qr_image")));
                // A null template_data leaves the template unset instead of passing null to the
                // parser.
                if (item.getTemplateData() != null) {
                    item.setTemplate((Template) new JsonParser().fromJson(item.getTemplateData()));
                }
            }
        } finally {
            // Runs even when getColumnIndexOrThrow throws on a missing column, so the cursor is
            // closed and the query is released on every path.
            cursor.close();
            query.release();
        }
        if (item != null) {
            ((MutableLiveData) viewModel.createHistoryCount).postValue(item);
        }
    }
}
