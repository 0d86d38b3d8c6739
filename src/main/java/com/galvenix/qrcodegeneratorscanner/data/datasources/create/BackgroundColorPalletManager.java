/*
 * Loads background swatch items from a Gson asset list at the given path, building each item's
 * drawable with images under background/resource/. An unreadable asset gives an empty list.
 */
package com.galvenix.qrcodegeneratorscanner.data.datasources.create;

import android.app.Application;
import android.content.Context;

import com.galvenix.qrcodegeneratorscanner.data.models.create.BackgroundItem;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** Background colours and images from the asset lists under background/data. */
public final class BackgroundColorPalletManager {
    public final Context context;

    public BackgroundColorPalletManager(Application application) {
        this.context = application;
    }

    public List loadBackgroundColors(String path) {
        return CreateItemsManager.readItems(context, path, new TypeToken<ArrayList<BackgroundItem>>() {}.getType(), "background/resource/");
    }
}
