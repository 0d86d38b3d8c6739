/*
 * Holds a frame image and four edge values for the QR code, and parcels them in a fixed order.
 * Each edge getter replaces a value of zero or below with its built-in default, so a frame read
 * with zeros still reports usable edges. Frame images are named relative to the
 * templates/resource/ asset folder.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.create;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class BackgroundFrame extends BaseCustomizeItem {
    public static final Parcelable.Creator<BackgroundFrame> CREATOR = new Parcelable.Creator<BackgroundFrame>() {
        public BackgroundFrame createFromParcel(Parcel in) {
            return new BackgroundFrame(in);
        }

        public BackgroundFrame[] newArray(int size) {
            return new BackgroundFrame[size];
        }
    };
    /**
     * These defaults (left and top 0.07166, right and bottom 0.9316) match the fallbacks in the
     * getters. For example, setLeft(0f) or setLeft(-1f) makes getLeft() return 0.07166.
     */
    private float bottom = 0.9316f;
    private float left = 0.07166f;
    private float right = 0.9316f;
    private float top = 0.07166f;

    /**
     * Reads left, top, right, bottom, type, image and the premium byte, in the exact order
     * writeToParcel writes them. Reordering either side corrupts every field after the change.
     */
    public BackgroundFrame(Parcel parcel) {
        this.left = parcel.readFloat();
        this.top = parcel.readFloat();
        this.right = parcel.readFloat();
        this.bottom = parcel.readFloat();
        this.type = parcel.readInt();
        this.image = parcel.readString();
        this.isPremium = parcel.readByte() != 0;
    }

    private BackgroundFrame(String str) {
        this.image = str;
    }

    public BackgroundFrame() {

    }

    public float getLeft() {
        return this.left <= 0.0f ? 0.07166f : this.left;
    }

    public float getTop() {
        return this.top <= 0.0f ? 0.07166f : this.top;
    }

    public float getRight() {
        return this.right <= 0.0f ? 0.9316f : this.right;
    }

    public float getBottom() {
        return this.bottom <= 0.0f ? 0.9316f : this.bottom;
    }

    public void setLeft(float f) {
        this.left = f;
    }

    public void setTop(float f) {
        this.top = f;
    }

    public void setRight(float f) {
        this.right = f;
    }

    public void setBottom(float f) {
        this.bottom = f;
    }

    public boolean hasFrameImage() {
        return !TextUtils.isEmpty(getImage());
    }

    public boolean isDefaultFrame() {
        // The match ignores case, so F_DEFAULT.WEBP also counts as the default frame. A null or
        // empty image is never the default.
        return !TextUtils.isEmpty(getImage()) && "f_default.webp".equalsIgnoreCase(getImage());
    }

    public String getFrameImagePath() {
        return "templates/resource/" + getImage();
    }

    /**
     * Uses the private constructor, which leaves the edges at their defaults, the type at 0 and
     * premium off.
     */
    public static BackgroundFrame getDefaultFrame() {
        return new BackgroundFrame("f_default.webp");
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.left);
        dest.writeFloat(this.top);
        dest.writeFloat(this.right);
        dest.writeFloat(this.bottom);
        dest.writeInt(this.type);
        dest.writeString(this.image);
        dest.writeByte(this.isPremium ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        this.left = source.readFloat();
        this.top = source.readFloat();
        this.right = source.readFloat();
        this.bottom = source.readFloat();
        this.type = source.readInt();
        this.image = source.readString();
        this.isPremium = source.readByte() != (byte) 0;
    }
}
