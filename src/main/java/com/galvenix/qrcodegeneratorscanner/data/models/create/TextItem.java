/*
 * Holds the text shown with a QR code together with its colour strings and an optional font asset
 * path, and resolves that path to a Typeface with a fallback to the app font. The copy constructor
 * copies all four string fields. Parcels carry text, textColor, textBgColor, font in that order.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.create;

import com.galvenix.qrcodegeneratorscanner.R;
import fonts.TypefaceLoader;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class TextItem implements Parcelable {
    private String text;
    /**
     * Black-on-white defaults apply only to the no-argument constructor; the Parcel constructor
     * overwrites them with whatever was written, including null.
     */
    private String textColor = "#000000";
    private String textBgColor = "#FFFFFF";
    private String font;


    public TextItem() {
    }

    public TextItem(TextItem other) {
        this.text = other.text;
        this.textColor = other.textColor;
        this.textBgColor = other.textBgColor;
        this.font = other.font;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFont() {
        return this.font;
    }

    public String getText() {
        return this.text;
    }

    public String getTextBgColor() {
        return this.textBgColor;
    }

    public String getTextColor() {
        return this.textColor;
    }

    /**
     * Uses the stored font as an asset path as-is; if loading throws, the stack trace is printed
     * and the app font is returned, the same as when no font is set.
     */
    public Typeface getTypeFace(Context context) {
        if (hasFont()) {
            try {
                return Typeface.createFromAsset(context.getAssets(), this.font);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return TypefaceLoader.load(context, R.font.app_font);
    }

    public boolean hasFont() {
        return !TextUtils.isEmpty(this.font);
    }

    /**
     * Reading order must match writeToParcel and the Parcel constructor, or colours and font would
     * swap.
     */
    public void readFromParcel(Parcel parcel) {
        this.text = parcel.readString();
        this.textColor = parcel.readString();
        this.textBgColor = parcel.readString();
        this.font = parcel.readString();
    }

    public void setFont(String str) {
        this.font = str;
    }

    public void setText(String str) {
        this.text = str;
    }

    public void setTextBgColor(String str) {
        this.textBgColor = str;
    }

    public void setTextColor(String str) {
        this.textColor = str;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.text);
        parcel.writeString(this.textColor);
        parcel.writeString(this.textBgColor);
        parcel.writeString(this.font);
    }

    public TextItem(Parcel parcel) {
        this.text = parcel.readString();
        this.textColor = parcel.readString();
        this.textBgColor = parcel.readString();
        this.font = parcel.readString();
    }

    public static final Creator<TextItem> CREATOR = new Creator<TextItem>() {
        @Override
        public TextItem createFromParcel(Parcel parcel) {
            return new TextItem(parcel);
        }

        @Override
        public TextItem[] newArray(int i) {
            return new TextItem[i];
        }
    };
}
