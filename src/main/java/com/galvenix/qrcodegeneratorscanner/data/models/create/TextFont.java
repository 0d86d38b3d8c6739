/*
 * Describes a selectable font by display name, font file name and premium flag, and resolves the
 * file name to a path under a fixed folder. Parcels carry name, font, premium in that order.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.create;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class TextFont implements Parcelable {
    private String font;
    private String name;
    private boolean isPremium;

    public TextFont() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Prefixes the stored file name, e.g. "a.ttf" becomes "text/resource/a.ttf"; a null or empty
     * name yields "" rather than a bare prefix.
     */
    public String getFont() {
        if (hasFont()) {
            return "text/resource/" + this.font;
        }
        return "";
    }

    public String getName() {
        return this.name;
    }

    public boolean hasFont() {
        return !TextUtils.isEmpty(this.font);
    }

    public boolean isPremium() {
        return isPremium;
    }

    /**
     * Reading order must stay name, font, premium byte to match writeToParcel.
     */
    public void readFromParcel(Parcel parcel) {
        this.name = parcel.readString();
        this.font = parcel.readString();
        this.isPremium = parcel.readByte() != 0;
    }

    public void setFont(String str) {
        this.font = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.font);
        parcel.writeByte(this.isPremium ? (byte) 1 : (byte) 0);
    }

    /**
     * Same read order as readFromParcel.
     */
    public TextFont(Parcel parcel) {
        this.name = parcel.readString();
        this.font = parcel.readString();
        this.isPremium= parcel.readByte() != 0;
    }

    public static final Creator<TextFont> CREATOR = new Creator<TextFont>() {
        @Override
        public TextFont createFromParcel(Parcel parcel) {
            return new TextFont(parcel);
        }

        @Override
        public TextFont[] newArray(int i) {
            return new TextFont[i];
        }
    };
}
