/*
 * Plain-text scan result that adds no fields of its own: parceling, through both the Parcel
 * constructor and readFromParcel, is left wholly to ScanResultData, and getText returns the
 * primary data.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.scan;

import android.os.Parcel;
import android.os.Parcelable;

public class TextData extends ScanResultData {
    /**
     * Lets Android rebuild a TextData from a parcel; newArray only allocates an array of the given
     * size with every slot null.
     */
    public static final Parcelable.Creator<TextData> CREATOR = new Parcelable.Creator<TextData>() {
        @Override
        public TextData createFromParcel(Parcel in) {
            return new TextData(in);
        }

        @Override
        public TextData[] newArray(int size) {
            return new TextData[size];
        }
    };

    public TextData(Parcel parcel) {
        super(parcel);
    }

    public TextData(String rawText, int codeType, String displayResult) {
        super(rawText, codeType, displayResult);
    }

    public String getText() {
        return getPrimaryData();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        super.writeToParcel(dest, i);
    }
}
