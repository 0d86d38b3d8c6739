/*
 * Scan result for an email: the address is the primary data, and a subject and a body are added.
 * Subject and body are written to a Parcel after the base fields, and both the Parcel constructor
 * and readFromParcel read them back in that order. Their getters never return null; a missing or
 * empty value comes back as "".
 */
package com.galvenix.qrcodegeneratorscanner.data.models.scan;

import a4.b_2;

import android.os.Parcel;
import android.text.TextUtils;

public class EmailData extends ScanResultData {
    public static final Creator<EmailData> CREATOR = new Creator<EmailData>() {
        @Override
        public EmailData createFromParcel(Parcel in) {
            return new EmailData(in);
        }

        @Override
        public EmailData[] newArray(int size) {
            return new EmailData[size];
        }
    };

    @b_2("subject")
    private String subject;

    @b_2("body")
    private String body;

    public EmailData(String content, int format, String rawResult) {
        super(content, format, rawResult);
    }

    /**
     * The base fields must be read first, because writeToParcel calls super before it writes
     * subject and body.
     */
    public EmailData(Parcel in) {
        super(in);
        subject = in.readString();
        body = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBody() {
        // For example, an email scanned with no body returns "", so callers can append it without
        // a null check.
        if (TextUtils.isEmpty(body))
            return "";
        return body;
    }

    public String getEmail() {
        return getPrimaryData();
    }

    public String getSubject() {

        if (TextUtils.isEmpty(subject))
            return "";
        return subject;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        subject = in.readString();
        body = in.readString();
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(subject);
        dest.writeString(body);
    }
}
