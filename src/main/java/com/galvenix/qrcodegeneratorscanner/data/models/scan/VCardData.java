/*
 * Contact-card scan result. The name is the base class primary data, while company, job title,
 * address, website, note, phones and email live here, with Gson names equal to the field names.
 * Those seven values are parceled after the base class data in one fixed order shared by
 * writeToParcel, the Parcel constructor and readFromParcel, so adding a field means touching all
 * three at the same position. The three-argument constructor leaves every extra field null until
 * its setter is called.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.scan;

import text.TextJoiner;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class VCardData extends ScanResultData {
    public static final Parcelable.Creator<VCardData> CREATOR = new Parcelable.Creator<VCardData>() {
        @Override
        public VCardData createFromParcel(Parcel in) {
            return new VCardData(in);
        }

        @Override
        public VCardData[] newArray(int size) {
            return new VCardData[size];
        }
    };

    @SerializedName("companyName")
    private String companyName;
    @SerializedName("jobTitle")
    private String jobTitle;
    @SerializedName("address")
    private String address;
    @SerializedName("website")
    private String website;
    @SerializedName("note")
    private String note;
    @SerializedName("phones")
    protected String[] phones;
    @SerializedName("email")
    protected String email;

    public VCardData(Parcel parcel) {
        super(parcel);
        this.companyName = parcel.readString();
        this.jobTitle = parcel.readString();
        this.address = parcel.readString();
        this.website = parcel.readString();
        this.note = parcel.readString();
        // createStringArray mirrors writeStringArray, so a null phones array written out comes
        // back as null rather than as an empty array.
        this.phones = parcel.createStringArray();
        this.email = parcel.readString();
    }

    public VCardData(String rawText, int type, String result) {
        super(rawText, type, result);
    }

    public String getName() {
        return getPrimaryData();
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getJobTitle() {
        return this.jobTitle;
    }

    public String getAddress() {
        return this.address;
    }

    public String getWebsite() {
        return this.website;
    }

    public String getNote() {
        return this.note;
    }

    public String[] getPhones() {
        return this.phones;
    }

    /**
     * Hands the phones array and a comma-and-space separator to TextJoiner.join; how a null or
     * empty array is handled depends on that helper.
     */
    public String getPhoneAsString() {
        return TextJoiner.join(", ", getPhones());
    }

    public String getEmail() {
        return this.email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.companyName = in.readString();
        this.jobTitle = in.readString();
        this.address = in.readString();
        this.website = in.readString();
        this.note = in.readString();
        this.phones = in.createStringArray();
        this.email = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        super.writeToParcel(dest, i);
        dest.writeString(this.companyName);
        dest.writeString(this.jobTitle);
        dest.writeString(this.address);
        dest.writeString(this.website);
        dest.writeString(this.note);
        // Must stay between note and email, because both readers call createStringArray at this
        // same position.
        dest.writeStringArray(this.phones);
        dest.writeString(this.email);
    }

    public void setCompanyName(String company) {
        this.companyName = company;
    }

    public void setJobTitle(String job) {
        this.jobTitle = job;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setWebsite(String web) {
        this.website = web;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Keeps the caller's array itself, not a copy, so later changes to that array show through
     * getPhones and are written by writeToParcel.
     */
    public void setPhones(String[] phones) {
        this.phones = phones;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
