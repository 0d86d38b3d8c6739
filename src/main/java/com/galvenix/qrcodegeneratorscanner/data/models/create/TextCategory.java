/*
 * A customization item reduced to a single colour string, which buildDrawable turns into a
 * ColorDrawable kept in the inherited drawable field. Only the colour crosses a Parcel.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.create;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class TextCategory extends BaseCustomizeItem {
    private String color;

    public TextCategory() {
    }

    public String getColor() {
        return this.color;
    }

    @Override
    public int getType() {
        return super.getType();
    }

    /**
     * Reads only the colour; whatever BaseCustomizeItem holds is neither written nor read here.
     */
    public void readFromParcel(Parcel parcel) {
        this.color = parcel.readString();
    }

    public void setColor(String str) {
        this.color = str;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.color);
    }

    public TextCategory(Parcel parcel) {
        this.color = parcel.readString();
    }

    public static final Parcelable.Creator<TextCategory> CREATOR = new Parcelable.Creator<TextCategory>() {
        @Override
        public TextCategory createFromParcel(Parcel parcel) {
            return new TextCategory(parcel);
        }

        @Override
        public TextCategory[] newArray(int i) {
            return new TextCategory[i];
        }
    };

    @Override
    public void buildDrawable(Context context, String str, boolean z) {
        if (!TextUtils.isEmpty(this.color)) {
            this.drawable = new ColorDrawable(Color.parseColor(this.color));
            return;
        }
        this.drawable = new ColorDrawable(-16777216);
    }

    public int describeContents() {
        return 0;
    }
}
