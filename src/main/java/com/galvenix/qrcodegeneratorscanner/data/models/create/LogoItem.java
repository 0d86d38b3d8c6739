/*
 * Describes a logo placed on a QR code: its image source, shape, corner rounding, padding amount
 * and mode, and background color. Getters fill in defaults for unset values, choosing them by type
 * and padding mode. buildDrawableFromPath loads the image from a file or from app assets,
 * depending on logoForm. Instances are duplicated with the copy constructor and move through a
 * Parcel whose field order is shared by writeToParcel, the Parcel constructor and readFromParcel.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.create;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

public class LogoItem extends BaseCustomizeItem {
    public static final Parcelable.Creator<LogoItem> CREATOR = new Parcelable.Creator<LogoItem>() {
        public LogoItem createFromParcel(Parcel source) {
            return new LogoItem(source);
        }

        public LogoItem[] newArray(int size) {
            return new LogoItem[size];
        }
    };
    private boolean applyPadding = true;
    private float roundCorner;
    private float logoPadding = 0.0f;
    private int paddingType = 0;
    private String logoBgColor = null;
    private int logoForm;

    /**
     * Shape codes compared against getType(); getLogoPadding gives CIRCLE its own default.
     */
    public interface Type {
        int CIRCLE = 2;
        int DEFAULT = 0;
        int RHOMBUS = 3;
        int ROUND_CORNER = 1;
    }

    public interface PaddingType {
        int ACCURATE = 0;
        int NATURAL = 1;
    }

    /**
     * Sentinel logoForm values; CUSTOM makes buildDrawableFromPath read the image as a file path
     * instead of an asset.
     */
    public interface LogoForm {
        int CUSTOM = -1;
        int NONE = -2;
    }

    /**
     * Writes the logo fields first and the inherited type, image and premium flag last; both
     * readers follow this order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.applyPadding ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.roundCorner);
        dest.writeFloat(this.logoPadding);
        dest.writeInt(this.paddingType);
        dest.writeString(this.logoBgColor);
        dest.writeInt(this.logoForm);
        dest.writeInt(this.type);
        dest.writeString(this.image);
        dest.writeByte(this.isPremium ? (byte) 1 : (byte) 0);
    }

    public LogoItem() {
    }

    /**
     * Copies every field including the inherited ones, so later changes to the source's fields do
     * not reach the copy.
     */
    public LogoItem(LogoItem logoItem) {
        this.applyPadding = logoItem.applyPadding;
        this.roundCorner = logoItem.roundCorner;
        this.logoPadding = logoItem.logoPadding;
        this.paddingType = logoItem.paddingType;
        this.logoBgColor = logoItem.logoBgColor;
        this.logoForm = logoItem.logoForm;
        this.type = logoItem.type;
        this.image = logoItem.image;
        this.isPremium = logoItem.isPremium;
    }

    /**
     * The first assignments restore field defaults, then the parcel overwrites every one of them
     * in writeToParcel order.
     */
    public LogoItem(Parcel in) {
        boolean z = true;
        this.applyPadding = true;
        this.logoPadding = 0.0f;
        this.paddingType = 0;
        this.logoBgColor = null;
        this.applyPadding = in.readByte() != 0;
        this.roundCorner = in.readFloat();
        this.logoPadding = in.readFloat();
        this.paddingType = in.readInt();
        this.logoBgColor = in.readString();
        this.logoForm = in.readInt();
        this.type = in.readInt();
        this.image = in.readString();
        if (in.readByte() == 0) {
            z = false;
        }
        this.isPremium = z;
    }

    public boolean applyPadding() {
        return this.applyPadding;
    }

    public void setApplyPadding(boolean applyPadding) {
        this.applyPadding = applyPadding;
    }

    public void setRoundCorner(float roundCorner) {
        this.roundCorner = roundCorner;
    }

    public void setLogoForm(int logoForm) {
        this.logoForm = logoForm;
    }

    public void setPaddingType(int paddingType) {
        this.paddingType = paddingType;
    }


    public String getImageWithFullPath() {
        return "logos/resource/" + getImage();
    }

    /**
     * With no stored color, NATURAL padding gets an eight-digit value whose alpha byte is zero so
     * the background shows through, while other modes get opaque white.
     */
    public String getLogoBgColor() {
        if (TextUtils.isEmpty(this.logoBgColor)) {
            if (this.paddingType == 1) {
                return "#00FFFFFF";
            }
            return "#FFFFFF";
        }
        return this.logoBgColor;
    }

    public int getLogoForm() {
        return this.logoForm;
    }

    /**
     * Zero or below means unset. Type 2 then gives 0.1 whatever the padding mode; otherwise
     * ACCURATE gives 0.1 and NATURAL gives 0.05.
     */
    public float getLogoPadding() {
        if (this.logoPadding <= 0.0f) {
            if (getType() == 2) {
                return 0.1f;
            }
            if (getPaddingType() == 0) {
                return 0.1f;
            }
            return 0.05f;
        }
        return this.logoPadding;
    }

    public int getPaddingType() {
        return this.paddingType;
    }

    /**
     * Unset corners, zero or below, default to 0.25.
     */
    public float getRoundCorner() {
        if (this.roundCorner <= 0.0f) {
            return 0.25f;
        }
        return this.roundCorner;
    }

    public int getType() {
        return super.getType();
    }

    public void readFromParcel(Parcel in) {
        boolean z = false;
        this.applyPadding = in.readByte() != 0;
        this.roundCorner = in.readFloat();
        this.logoPadding = in.readFloat();
        this.paddingType = in.readInt();
        this.logoBgColor = in.readString();
        this.logoForm = in.readInt();
        this.type = in.readInt();
        this.image = in.readString();
        if (in.readByte() != 0) {
            z = true;
        }
        this.isPremium = z;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean hasLogo() {
        return isImagePathExists();
    }


    /**
     * The source is chosen by logoForm, not by type: CUSTOM decodes getImage() as a file, anything
     * else opens it under logos/resource/ in assets. Returns null when there is no logo, the path
     * is empty, decoding fails or the asset cannot be opened.
     */
    public Drawable buildDrawableFromPath(Context context) {
        Drawable drawableFromPath = null;
        if (hasLogo()) {
            if (getLogoForm() == -1) {
                String pathFile = getImage();
                if (!TextUtils.isEmpty(pathFile)) {
                    Bitmap bitmapData = BitmapFactory.decodeFile(pathFile);
                    if (null != bitmapData) {
                        drawableFromPath = new BitmapDrawable(context.getResources(), bitmapData);
                    }
                }
            } else {
                String pathFile = getImageWithFullPath();
                if (!TextUtils.isEmpty(pathFile)) {
                    InputStream inputStream = null;
                    try {
                        AssetManager assetManager = context.getAssets();
                        inputStream = assetManager.open(pathFile);
                        drawableFromPath = Drawable.createFromStream(inputStream, null);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return drawableFromPath;
    }

    public int describeContents() {
        return 0;
    }
}
