/*
 * Scan result for a phone number, held as the primary data. It adds no fields, so getPhone and all
 * parcelling go straight through ScanResultData.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.scan;

import android.os.Parcel;

public class PhoneData extends ScanResultData {
    /**
     * Lets a parcel rebuild this object as a PhoneData rather than as the abstract base type.
     */
    public static final Creator<PhoneData> CREATOR = new Creator<PhoneData>() {
        @Override
        public PhoneData createFromParcel(Parcel in) {
            return new PhoneData(in);
        }

        @Override
        public PhoneData[] newArray(int size) {
            return new PhoneData[size];
        }
    };

    public PhoneData(String phone, int type, String rawResult) {
        super(phone, type, rawResult);
    }

    public PhoneData(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPhone() {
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
