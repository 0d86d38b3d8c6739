package com.galvenix.qrcodegeneratorscanner.data.datasources.create;

import android.app.Application;
import android.content.Context;

import com.galvenix.qrcodegeneratorscanner.data.models.create.BaseCustomizeItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.EyeItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.PixelItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.TextCategoryData;
import com.galvenix.qrcodegeneratorscanner.data.models.create.TextFont;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/** Customize items read from assets (Gson lists): mode 0 eye shapes, 1 pixel shapes, 2 text colours and fonts. */
public final class CreateItemsManager {
    public final Context context;
    public final int mode;

    /**
     * Mode 0 loads eyes in loadEyeOrPixelItems; any other value loads pixels.
     */
    public CreateItemsManager(Application application, int mode) {
        this.context = application;
        this.mode = mode;
    }

    /** The list stored at an asset path; an unreadable asset gives an empty list. */
    public static ArrayList readList(Context context, String path, Type type) {
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open(path), "UTF-8")) {
            // Gson returns null for an empty asset, and that also becomes an empty list.
            ArrayList list = new Gson().fromJson(reader, type);
            return list != null ? list : new ArrayList();
        } catch (Exception e) {
            return new ArrayList();
        }
    }

    /** readList for colour items: each swatch shows its item's drawable, its colours or its image under resourceFolder. */
    public static ArrayList readItems(Context context, String path, Type type, String resourceFolder) {
        ArrayList<BaseCustomizeItem> items = readList(context, path, type);
        for (BaseCustomizeItem item : items) {
            // Drawables are built eagerly for every item on the calling thread.
            item.buildDrawable(context, resourceFolder, true);
        }
        return items;
    }

    public List loadEyeOrPixelItems() {
        return mode == 0 ? readList(context, "shapes/data/eyes", new TypeToken<ArrayList<EyeItem>>() {}.getType())
                : readList(context, "shapes/data/pixels", new TypeToken<ArrayList<PixelItem>>() {}.getType());
    }

    public ArrayList loadTextCategories() {
        // Categories need no drawables, so readList is used, not readItems.
        return readList(context, "text/data/categories", new TypeToken<ArrayList<TextCategoryData>>() {}.getType());
    }

    public List loadTextFonts() {
        return readList(context, "text/data/fonts", new TypeToken<ArrayList<TextFont>>() {}.getType());
    }
}
