/*
 * History entry for a scan result that can be passed between Android components in a Parcel. It
 * keeps the decoded ScanResultData beside an object string, an icon int, a format int and
 * formatted text, and it also parcels the inherited type, time, typeTitle and isSelected fields.
 * writeToParcel, the Parcel constructor and readFromParcel all use one fixed field order, so a
 * change to any one must be copied to the other two.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvenix.qrcodegeneratorscanner.data.models.scan.ScanResultData;

public class ScanHistoryItem extends BaseHistoryItem implements Parcelable {

    /**
     * Android calls CREATOR to rebuild single items and arrays from a Parcel; createFromParcel
     * hands the parcel to the Parcel constructor.
     */
    public static final Creator<ScanHistoryItem> CREATOR = new Creator<ScanHistoryItem>() {
        @Override
        public ScanHistoryItem createFromParcel(Parcel in) {
            return new ScanHistoryItem(in);
        }

        @Override
        public ScanHistoryItem[] newArray(int size) {
            return new ScanHistoryItem[size];
        }
    };

    private String objectData;
    private ScanResultData scanResultData;
    private int icon;
    protected int format;
    private String formattedData;

    public ScanHistoryItem() {
    }

    public ScanHistoryItem(Parcel in) {
        objectData = in.readString();
        // The ScanResultData class loader lets the parcel load the concrete subclass that
        // writeParcelable recorded, such as EmailData.
        scanResultData = in.readParcelable(ScanResultData.class.getClassLoader());
        icon = in.readInt();
        format = in.readInt();
        formattedData = in.readString();
        type = in.readInt();
        time = in.readLong();
        typeTitle = in.readString();
        // One byte stands for the boolean: any non-zero value reads as true, which matches the 1
        // or 0 that writeToParcel writes.
        isSelected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getFormat() {
        return format;
    }

    public String getFormattedData() {
        return formattedData;
    }

    public int getIcon() {
        return icon;
    }

    public String getObjectData() {
        return objectData;
    }

    public ScanResultData getScanResultData() {
        return scanResultData;
    }

    /**
     * Refills an existing instance, reading in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        objectData = in.readString();
        scanResultData = in.readParcelable(ScanResultData.class.getClassLoader());
        icon = in.readInt();
        format = in.readInt();
        formattedData = in.readString();
        type = in.readInt();
        time = in.readLong();
        typeTitle = in.readString();
        isSelected = in.readByte() != 0;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public void setFormattedData(String formattedData) {
        this.formattedData = formattedData;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setObjectData(String objectData) {
        this.objectData = objectData;
    }

    public void setScanResultData(ScanResultData scanResultData) {
        this.scanResultData = scanResultData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(objectData);
        // Writes the class name and then the object's own fields, or a null marker when
        // scanResultData is null, which readParcelable turns back into null.
        dest.writeParcelable(scanResultData, flags);
        dest.writeInt(icon);
        dest.writeInt(format);
        dest.writeString(formattedData);
        dest.writeInt(type);
        dest.writeLong(time);
        dest.writeString(typeTitle);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
