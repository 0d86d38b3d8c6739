/*
 * URL scan result whose getUrl returns the primary data. Besides the base class fields, it also
 * parcels type and primaryData itself.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.scan;

import android.os.Parcel;
import android.os.Parcelable;

public class UrlData extends ScanResultData {
    public static final Parcelable.Creator<UrlData> CREATOR = new Parcelable.Creator<UrlData>() {
        @Override
        public UrlData createFromParcel(Parcel in) {
            return new UrlData(in);
        }

        @Override
        public UrlData[] newArray(int size) {
            return new UrlData[size];
        }
    };

    public UrlData(Parcel parcel) {
        super(parcel);
        // These two values follow the base class data in the parcel, in the order writeToParcel
        // appends them, so reading and writing must change together.
        this.type = parcel.readInt();
        this.primaryData = parcel.readString();
    }

    public UrlData(String rawText) {
        super(rawText);
    }

    public String getUrl() {
        return getPrimaryData();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.type = in.readInt();
        this.primaryData = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        super.writeToParcel(dest, i);
        // Written after super.writeToParcel; the Parcel constructor and readFromParcel both rely
        // on this int-then-string order.
        dest.writeInt(this.type);
        dest.writeString(this.primaryData);
    }
}
