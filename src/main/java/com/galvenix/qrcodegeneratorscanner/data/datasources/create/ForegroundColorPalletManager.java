/*
 * Loads foreground swatch items from a Gson asset list at the given path, building each item's
 * drawable with images under foreground/resource/. An unreadable asset gives an empty list.
 */
package com.galvenix.qrcodegeneratorscanner.data.datasources.create;

import android.app.Application;
import android.content.Context;

import com.galvenix.qrcodegeneratorscanner.data.models.create.ForegroundItem;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** Foreground colours and gradients from the asset lists under foreground/data. */
public final class ForegroundColorPalletManager {
    public final Context context;

    public ForegroundColorPalletManager(Application application) {
        this.context = application;
    }

    public List loadForegroundColors(String path) {
        return CreateItemsManager.readItems(context, path, new TypeToken<ArrayList<ForegroundItem>>() {}.getType(), "foreground/resource/");
    }
}
