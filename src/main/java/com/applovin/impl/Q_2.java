/*
 * Background task that builds a CreateHistoryItem from a created code's content, type, image and
 * template. It inserts the item in one database transaction and posts the new row id to the view
 * model's templateResult LiveData. The template is stored as JSON, and the encoded and formatted
 * columns both get the same toQrString text.
 */
package com.applovin.impl;

import com.galvenix.qrcodegeneratorscanner.data.datasources.create.QrContent;
import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.data.models.history.CreateHistoryItem;
import com.galvenix.qrcodegeneratorscanner.data.models.list.TypeItem;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.CreateHistoryViewModel;

import dao.ScanHistoryInsertAdapter;

import json.JsonParser;

/** The app's runnable R8 placed here (kind 3): stores a created code in tbl_create_history and posts its id. */
public final class Q_2 implements Runnable {
    public final CreateHistoryViewModel viewModel;
    public final QrContent content;
    public final TypeItem typeItem;
    public final byte[] image;
    public final Template template;

    /**
     * kind is not stored; the constructor only keeps the inputs for run.
     */
    public Q_2(CreateHistoryViewModel viewModel, QrContent content, TypeItem typeItem, byte[] image, Template template, int kind) {
        this.viewModel = viewModel;
        this.content = content;
        this.typeItem = typeItem;
        this.image = image;
        this.template = template;
    }

    @Override
    public void run() {
        CreateHistoryItem item = new CreateHistoryItem();
        item.setTemplateData(new JsonParser().toJson(template));
        item.setEncodedData(content.toQrString());
        item.setFormattedData(content.toQrString());
        item.setCustom(template.isCustomTemplate());
        item.setQrImage(image);
        item.setType(typeItem.getId());
        item.setTime(System.currentTimeMillis());
        Database database = Database.getInstance(viewModel.getApplication());
        long id;
        // If insert throws, endTransaction in finally ends the transaction without marking it
        // successful, so it is rolled back, and the exception leaves run before any id is posted.
        database.beginTransaction();
        try {
            id = ((ScanHistoryInsertAdapter) database.appDataSources().insertAdapter).insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // postValue can be called from a worker thread; observers receive the id later on the main
        // thread.
        viewModel.templateResult.postValue(id);
    }
}
