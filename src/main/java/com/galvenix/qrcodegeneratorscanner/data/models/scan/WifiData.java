/*
 * Wi-Fi scan result whose SSID is the base class primary data, with security, password and a
 * hidden flag stored here and named for Gson. These three are parceled after the base class data
 * as string, string, byte, which is the order both the Parcel constructor and readFromParcel read
 * them in.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.scan;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class WifiData extends ScanResultData {
    public static final Parcelable.Creator<WifiData> CREATOR = new Parcelable.Creator<WifiData>() {
        @Override
        public WifiData createFromParcel(Parcel in) {
            return new WifiData(in);
        }

        @Override
        public WifiData[] newArray(int size) {
            return new WifiData[size];
        }
    };

    @SerializedName("security")
    private String security;
    @SerializedName("password")
    private String password;
    @SerializedName("hidden")
    private boolean hidden;

    public WifiData(Parcel parcel) {
        super(parcel);
        this.security = parcel.readString();
        this.password = parcel.readString();
        // The flag travels as a byte: true is written as 1 and false as 0, and any nonzero byte
        // reads back as true, so a 1 round-trips to true.
        this.hidden = parcel.readByte() != 0;
    }

    /**
     * Leaves security and password null and hidden false until the setters run.
     */
    public WifiData(String rawText, int type, String result) {
        super(rawText, type, result);
    }

    public String getSSID() {
        return getPrimaryData();
    }

    public String getSecurity() {
        return this.security;
    }

    public String getPassword() {
        return this.password;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.security = in.readString();
        this.password = in.readString();
        this.hidden = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        super.writeToParcel(dest, i);
        dest.writeString(this.security);
        dest.writeString(this.password);
        // Must stay the last value written, matching the readByte at the end of both readers.
        dest.writeByte(this.hidden ? (byte) 1 : 0);
    }

    public void setSecurity(String security) {
        this.security = security;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
