/*
 * Abstract base for decoded scan results, holding a type id from Types, a format code, the main
 * value, the raw scan text and a title. Subclasses parcel their own fields after the ones written
 * here, so every subclass depends on the order used by writeToParcel, the Parcel constructor and
 * readFromParcel. Type starts as Types.Standard.TEXT and format as 0, which is Formats.QR_CODE.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.scan;

import a4.b_2;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvenix.qrcodegeneratorscanner.data.models.list.Types;

public abstract class ScanResultData implements Parcelable {

    @b_2("type")
    protected int type = Types.Standard.TEXT;

    @b_2("format")
    protected int format = 0;
    @b_2("primaryData")
    protected String primaryData;
    @b_2("rawResult")
    private String rawResult;
    @b_2("title")
    protected String title;

    public ScanResultData() {

    }

    /**
     * Chains with type 0, so this form does not keep the TEXT default; format also becomes 0 and
     * title becomes "".
     */
    public ScanResultData(String primaryData) {
        this(primaryData, 0);
    }

    public ScanResultData(String primaryData, int type) {
        this(primaryData, type, 0, "");
    }

    /**
     * Every other value constructor ends here. None of them sets rawResult, so it stays null until
     * setRawResult or a parcel read fills it.
     */
    public ScanResultData(String primaryData, int type, int format, String title) {
        this.primaryData = primaryData;
        this.type = type;
        this.format = format;
        this.title = title;
    }

    public ScanResultData(String primaryData, int type, String title) {
        this(primaryData, type, 0, title);
    }

    /**
     * Reads rawResult first to match writeToParcel. Subclasses call this before they read their
     * own fields.
     */
    public ScanResultData(Parcel in) {
        rawResult = in.readString();
        type = in.readInt();
        format = in.readInt();
        primaryData = in.readString();
        title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getFormat() {
        return format;
    }

    public String getPrimaryData() {
        return primaryData;
    }

    public String getRawResult() {
        return rawResult;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void readFromParcel(Parcel in) {
        rawResult = in.readString();
        type = in.readInt();
        format = in.readInt();
        primaryData = in.readString();
        title = in.readString();
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public void setPrimaryData(String primaryData) {
        this.primaryData = primaryData;
    }

    public void setRawResult(String rawResult) {
        this.rawResult = rawResult;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rawResult);
        dest.writeInt(type);
        dest.writeInt(format);
        dest.writeString(primaryData);
        dest.writeString(title);
    }

    /**
     * Inherits the nested groups of Types, so ScanType.Standard.TEXT equals Types.Standard.TEXT.
     */
    public interface ScanType extends Types {

    }

}
