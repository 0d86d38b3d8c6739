/*
 * Background choice for a QR code: a solid colour, an image from the background/resource/ assets,
 * or a custom image file, selected by the codes in Type. buildDrawable fills the inherited
 * drawable for the solid and image types, while buildDrawableFromPath returns a new drawable
 * without storing it. The colour, the eye-colour inversion flag, the type, the image and the
 * premium flag are parcelled in one fixed order.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.create;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

public class BackgroundItem extends BaseCustomizeItem implements Parcelable {
    public static final Parcelable.Creator<BackgroundItem> CREATOR = new Parcelable.Creator<BackgroundItem>() {
        public BackgroundItem createFromParcel(Parcel in) {
            return new BackgroundItem(in);
        }

        public BackgroundItem[] newArray(int size) {
            return new BackgroundItem[size];
        }
    };
    private String color;
    private boolean invertEyeColor;

    /**
     * These codes are stored in the inherited type field. buildDrawable acts only on SOLID and
     * IMAGE, and buildDrawableFromPath treats CUSTOM as a file-system path.
     */
    public interface Type {
        public static final int CUSTOM = -1;
        public static final int GIF = 2;
        public static final int IMAGE = 1;
        public static final int SOLID = 0;
    }

    public BackgroundItem(Parcel parcel) {
        this.color = "#FFFFFF";
        this.invertEyeColor = false;
        this.color = parcel.readString();
        this.invertEyeColor = parcel.readByte() != 0;
        this.type = parcel.readInt();
        this.image = parcel.readString();
        this.isPremium = parcel.readByte() != 0;
    }

    public BackgroundItem() {
        this.color = "#FFFFFF";
        this.invertEyeColor = false;
    }

    public boolean isGif() {
        return hasBackgroundImage() && 2 == getType();
    }

    public boolean hasColor() {
        // White in any letter case counts as no colour, so both #FFFFFF and #ffffff return false,
        // as do null and the empty string.
        return !TextUtils.isEmpty(this.color) && !"#ffffff".equalsIgnoreCase(this.color);
    }

    public int getType() {
        return this.type;
    }

    public boolean hasBackgroundImage() {
        return isImagePathExists();
    }

    public String getColor() {
        return this.color;
    }

    public void setColor(String str) {
        this.color = str;
    }

    public void setImage(String str) {
        this.image = str;
    }

    public boolean isInvertEyeColor() {
        return this.invertEyeColor;
    }

    public Drawable buildDrawableFromPath(Context context) {
        InputStream ims;
        String path = null;
        if (!hasBackgroundImage()) {
            return null;
        }
        // A custom image is decoded from the file path stored in image, not from the assets.
        // decodeFile yields null for an unreadable file, and the drawable then has no bitmap.
        if (getType() == -1) {
            path = getImage();
            if (TextUtils.isEmpty(path)) {
                return null;
            }
            return new BitmapDrawable(context.getResources(), !TextUtils.isEmpty(path) ? BitmapFactory.decodeFile(path) : null);
        }

        path = getBackgroundFullPath();
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        try {
            // Every other type opens the asset background/resource/ followed by the image name,
            // and returns null after logging an IOException.
            ims = context.getAssets().open(path);
            return Drawable.createFromStream(ims, null);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

    }

    @Override
    public void buildDrawable(Context context, String imagesFolder, boolean lowMem) {
        // For the solid type, a null or empty colour gives opaque black (-16777216 is 0xFF000000).
        // Otherwise Color.parseColor throws IllegalArgumentException for a string it cannot parse,
        // such as FFFFFF without the #.
        if (getType() == 0) {
            if (TextUtils.isEmpty(this.color)) {
                this.drawable = new ColorDrawable(-16777216);
            } else {
                this.drawable = new ColorDrawable(Color.parseColor(this.color));
            }
        } else if (getType() == 1) {
            // The image type uses the base loader; the GIF and custom types leave drawable as it
            // was.
            super.buildDrawable(context, imagesFolder, lowMem);
        }
    }

    public String getBackgroundFullPath() {
        return "background/resource/" + getImage();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.color);
        dest.writeByte(this.invertEyeColor ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeString(this.image);
        dest.writeByte(this.isPremium ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        this.color = source.readString();
        this.invertEyeColor = source.readByte() != (byte) 0;
        this.type = source.readInt();
        this.image = source.readString();
        this.isPremium = source.readByte() != (byte) 0;
    }
}
