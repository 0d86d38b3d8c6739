/*
 * Wraps one phone number as QR content, written as a TEL: string, with equality and hashing taken
 * from the number alone.
 */
package com.galvenix.qrcodegeneratorscanner.data.datasources.create;

import checks.Preconditions;
import helpers.ObjectHashHelper;

public final class PhoneContent implements QrContent {

    public final String phoneNumber;

    public PhoneContent(String phoneNumber) {
        Preconditions.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhoneContent)) {
            return false;
        }

        if (!Preconditions.areEqual(this.phoneNumber, ((PhoneContent) o).phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only phoneNumber. The number is compared as typed, so 555
        // 0100 and 5550100 are different contents.
        return this.phoneNumber.hashCode();
    }

    @Override
    public final String toQrString() {
        // The number is appended unescaped, so +15550100 gives TEL:+15550100.
        StringBuilder sb = new StringBuilder("TEL:");
        sb.append(this.phoneNumber);
        return sb.toString();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Phone(phoneNumber=");
        return ObjectHashHelper.appendAndBuild(sb, this.phoneNumber, ")");
    }
}
