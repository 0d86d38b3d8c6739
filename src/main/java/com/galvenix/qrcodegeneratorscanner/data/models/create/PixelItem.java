/*
 * Pairs the inherited type, image and premium flag with a cacheEnable flag that starts true unless
 * the boolean constructor or the setter changes it. Instances cross Android components as a
 * Parcelable, written and read in one fixed order.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.create;

import android.os.Parcel;
import android.os.Parcelable;

public class PixelItem extends BaseCustomizeItem {

    public static final Parcelable.Creator<PixelItem> CREATOR = new Parcelable.Creator<PixelItem>() {
        public PixelItem createFromParcel(Parcel source) {
            return new PixelItem(source);
        }

        public PixelItem[] newArray(int size) {
            return new PixelItem[size];
        }
    };
    private boolean cacheEnable = true;

    public PixelItem() {
    }

    /**
     * Copies the inherited type, image and premium flag as well as the cache flag, so the copy
     * matches the source field for field.
     */
    public PixelItem(PixelItem pixelItem) {
        this.isPremium = pixelItem.isPremium;
        this.cacheEnable = pixelItem.cacheEnable;
        this.type = pixelItem.type;
        this.image = pixelItem.image;
    }

    public PixelItem(boolean cacheEnable) {
        this.cacheEnable = cacheEnable;
    }

    /**
     * Reads the cache flag first and the inherited fields after it, the order writeToParcel uses;
     * readFromParcel repeats it for an existing instance.
     */
    public PixelItem(Parcel in) {
        this.cacheEnable = in.readByte() != 0;
        this.type = in.readInt();
        this.image = in.readString();
        this.isPremium = in.readByte() != 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.cacheEnable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeString(this.image);
        dest.writeByte(this.isPremium ? (byte) 1 : (byte) 0);
    }

    public int describeContents() {
        return 0;
    }

    public int getType() {
        return super.getType();
    }

    public boolean isCacheEnable() {
        return this.cacheEnable;
    }

    public void readFromParcel(Parcel in) {
        this.cacheEnable = in.readByte() != 0;
        this.type = in.readInt();
        this.image = in.readString();
        this.isPremium = in.readByte() != 0;
    }

    public void setCacheEnable(boolean cacheEnable) {
        this.cacheEnable = cacheEnable;
    }
}
