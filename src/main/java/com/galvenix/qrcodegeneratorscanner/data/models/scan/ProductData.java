/*
 * Scan result for a product code that adds no fields to ScanResultData. getText returns the
 * primary data, and parcelling uses only the base class order.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.scan;

import android.os.Parcel;

public class ProductData extends ScanResultData {

    /**
     * Because this CREATOR builds a ProductData, a parcelled instance comes back as this subclass
     * and not as the abstract base.
     */
    public static final Creator<ProductData> CREATOR = new Creator<ProductData>() {
        @Override
        public ProductData createFromParcel(Parcel in) {
            return new ProductData(in);
        }

        @Override
        public ProductData[] newArray(int size) {
            return new ProductData[size];
        }
    };

    public ProductData(Parcel in) {
        super(in);
    }

    public ProductData(String content, int type, int format, String rawResult) {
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
