/*
 * Scan result for a message sent to a phone number: the number is the primary data, and the
 * message content and a subject are added. Content and subject are parcelled after the base
 * fields, content first, and the writer and both readers use that same order.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.scan;

import a4.b_2;

import android.os.Parcel;
import android.text.TextUtils;

public class MessageData extends ScanResultData {
    public static final Creator<MessageData> CREATOR = new Creator<MessageData>() {
        @Override
        public MessageData createFromParcel(Parcel in) {
            return new MessageData(in);
        }

        @Override
        public MessageData[] newArray(int size) {
            return new MessageData[size];
        }
    };
    @b_2("content")
    private String content;

    @b_2("subject")
    private String subject;

    public MessageData(String phone, int type, String rawResult) {
        super(phone, type, rawResult);
    }

    /**
     * Content is read before subject to mirror writeToParcel; swapping either side would mix up
     * the two strings.
     */
    public MessageData(Parcel in) {
        super(in);
        content = in.readString();
        subject = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        // Null or empty content becomes "". getSubject has no such fallback and can return null.
        if (TextUtils.isEmpty(content))
            return "";
        return content;
    }

    public String getPhone() {
        return getPrimaryData();
    }

    public String getSubject() {
        return subject;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        content = in.readString();
        subject = in.readString();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }


    @Override
    public void writeToParcel(Parcel dest, int i) {
        super.writeToParcel(dest, i);
        dest.writeString(content);
        dest.writeString(subject);
    }
}
