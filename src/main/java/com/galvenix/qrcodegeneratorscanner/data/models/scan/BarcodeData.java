/*
 * Scan result for a plain barcode that adds no fields to ScanResultData. getText returns the
 * primary data, and parcelling uses the base class order with nothing appended.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.scan;

import android.os.Parcel;

public class BarcodeData extends ScanResultData {

    /**
     * Because this CREATOR builds a BarcodeData, a parcelled instance comes back as this subclass
     * and not as the abstract base.
     */
    public static final Creator<BarcodeData> CREATOR = new Creator<BarcodeData>() {
        @Override
        public BarcodeData createFromParcel(Parcel in) {
            return new BarcodeData(in);
        }

        @Override
        public BarcodeData[] newArray(int size) {
            return new BarcodeData[size];
        }
    };

    public BarcodeData(Parcel in) {
        super(in);
    }

    public BarcodeData(String content, int type, int format, String rawResult) {
        super(content, type, format, rawResult);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getText() {
        return getPrimaryData();
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
