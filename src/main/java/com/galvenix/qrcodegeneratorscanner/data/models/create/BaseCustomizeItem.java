/*
 * Shared state for customisable QR parts: an image name, a type code, a premium flag and a
 * drawable that buildDrawable loads from the app's assets. Subclasses parcel the image, type and
 * premium flag themselves. Neither BackgroundItem nor BackgroundFrame writes the drawable, so it
 * must be rebuilt after an item is read back.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.create;

import path.PathPrefix;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

public abstract class BaseCustomizeItem implements Parcelable {
    public static final int DEFAULT = 0;
    protected transient Drawable drawable;
    protected String image;
    protected boolean isPremium;
    protected int type = 0;

    public int getType() {
        return this.type;
    }

    public void setType(int i) {
        this.type = i;
    }

    public String getImage() {
        return this.image;
    }

    public boolean isImagePathExists() {
        return !TextUtils.isEmpty(this.image);
    }

    public Drawable getDrawable() {
        return this.drawable;
    }

    /**
     * Does nothing when image is empty, which keeps any earlier drawable. Otherwise it opens the
     * asset whose path PathPrefix builds from str followed by image.
     */
    public void buildDrawable(Context context, String str, boolean z) {
        if (!TextUtils.isEmpty(this.image)) {
            String assetPath = PathPrefix.withPrefix(str).append(this.image).toString();
            InputStream inputStream = null;
            if (!TextUtils.isEmpty(assetPath)) {
                AssetManager assets = context.getAssets();
                try {
                    inputStream = assets.open(assetPath);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // When z is set, the bitmap is decoded and then scaled to 200 by 200 pixels without
            // filtering; otherwise the stream is wrapped at full size. Either way, the stream is
            // closed afterwards.
            if (inputStream != null) {
                Bitmap decodeStream;
                if (z) {
                    decodeStream = BitmapFactory.decodeStream(inputStream);
                    decodeStream = Bitmap.createScaledBitmap(decodeStream, 200, 200, false);
                    this.drawable = new BitmapDrawable(context.getResources(), decodeStream);
                } else {
                    this.drawable = new BitmapDrawable(context.getResources(), inputStream);
                }
                try {
                    inputStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            } else {
                // An asset that failed to open falls back to an opaque black colour drawable
                // instead of leaving drawable unset.
                this.drawable = new ColorDrawable(-16777216);
            }
        }
    }

    public boolean isPremium() {
        return this.isPremium;
    }

    public void setPremium(boolean premium) {
        this.isPremium = premium;
    }
}
