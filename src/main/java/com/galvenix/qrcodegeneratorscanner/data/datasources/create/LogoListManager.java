/*
 * Reads the logo list from an asset with Gson. Unlike the colour lists, no drawables are built
 * here, and an unreadable asset gives an empty list.
 */
package com.galvenix.qrcodegeneratorscanner.data.datasources.create;

import android.app.Application;
import android.content.Context;

import com.galvenix.qrcodegeneratorscanner.data.models.create.LogoItem;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** The logo list of assets logos/data/logos (with its "none" and "add photo" entries). */
public final class LogoListManager {
    public final Context context;

    public LogoListManager(Application application) {
        this.context = application;
    }

    public List loadLogos() {
        return CreateItemsManager.readList(context, "logos/data/logos", new TypeToken<ArrayList<LogoItem>>() {}.getType());
    }
}
