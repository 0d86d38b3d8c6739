/*
 * Holds a phone number and a subject line and writes them as an SMSTO: string for a QR code, with
 * equals and hashCode over both fields.
 */
package com.galvenix.qrcodegeneratorscanner.data.datasources.create;

import checks.Preconditions;
import helpers.ObjectHashHelper;

public final class SmsContent implements QrContent {

    public final String phoneNumber;
    public final String subject;

    public SmsContent(String phoneNumber, String subject) {
        Preconditions.checkNotNullParameter(phoneNumber, "phoneNumber");
        Preconditions.checkNotNullParameter(subject, "subject");
        this.phoneNumber = phoneNumber;
        this.subject = subject;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmsContent)) {
            return false;
        }

        SmsContent smsContent = (SmsContent) o;
        if (!Preconditions.areEqual(this.phoneNumber, smsContent.phoneNumber)) {
            return false;
        }
        else if (!Preconditions.areEqual(this.subject, smsContent.subject)) {
            return false;
        }
        else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the phoneNumber hash times 31 plus the subject hash, over the same two fields that
        // equals compares.
        return this.subject.hashCode() + (this.phoneNumber.hashCode() * 31);
    }

    @Override
    public final String toQrString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SMSTO:");
        sb.append(this.phoneNumber);
        // An empty subject still adds a lone colon, so number 5550100 with no subject gives
        // SMSTO:5550100: and the separator is present either way. A non-empty subject goes through
        // ObjectHashHelper.concatenate with the colon.
        sb.append(this.subject.length() > 0 ? ObjectHashHelper.concatenate(":", this.subject) : ":");
        return sb.toString();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SMS(phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", subject=");
        return ObjectHashHelper.appendAndBuild(sb, this.subject, ")");
    }
}
