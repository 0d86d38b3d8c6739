/*
 * Holds eight contact fields and writes them as a vCard 3.0 text block for a QR code, one property
 * line for each non-empty field between BEGIN:VCARD and END:VCARD. All eight fields go through
 * checkNotNullParameter, and toQrString, equals and hashCode then read them without null tests.
 * The package-private escapeText does the text escaping here and is also called by CalendarEvent
 * for its text fields, so any change to it alters both outputs.
 */
package com.galvenix.qrcodegeneratorscanner.data.datasources.create;

import checks.Preconditions;
import helpers.ObjectHashHelper;

public final class VCardContent implements QrContent {

    public final String name;
    public final String phoneNumber;
    public final String email;
    public final String company;
    public final String title;
    public final String address;
    public final String website;
    public final String note;

    public VCardContent(String name, String phoneNumber, String email, String company, String title, String address, String website, String note) {
        Preconditions.checkNotNullParameter(name, "name");
        Preconditions.checkNotNullParameter(phoneNumber, "phoneNumber");
        Preconditions.checkNotNullParameter(email, "email");
        Preconditions.checkNotNullParameter(company, "company");
        Preconditions.checkNotNullParameter(title, "title");
        Preconditions.checkNotNullParameter(address, "address");
        Preconditions.checkNotNullParameter(website, "website");
        Preconditions.checkNotNullParameter(note, "note");
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.company = company;
        this.title = title;
        this.address = address;
        this.website = website;
        this.note = note;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VCardContent)) {
            return false;
        }
        VCardContent vCardContent = (VCardContent) o;
        // Checks the fields in declaration order, name first, and stops at the first mismatch.
        // These are the same eight fields that hashCode folds.
        if (!Preconditions.areEqual(this.name, vCardContent.name)) {
            return false;
        } else if (!Preconditions.areEqual(this.phoneNumber, vCardContent.phoneNumber)) {
            return false;
        } else if (!Preconditions.areEqual(this.email, vCardContent.email)) {
            return false;
        } else if (!Preconditions.areEqual(this.company, vCardContent.company)) {
            return false;
        } else if (!Preconditions.areEqual(this.title, vCardContent.title)) {
            return false;
        } else if (!Preconditions.areEqual(this.address, vCardContent.address)) {
            return false;
        } else if (!Preconditions.areEqual(this.website, vCardContent.website)) {
            return false;
        } else if (!Preconditions.areEqual(this.note, vCardContent.note)) {
            return false;
        } else {
            return true;
        }
    }


    @Override
    public final int hashCode() {
        // Folds all eight field hashes in declaration order, multiplying by 31 before each
        // addition and letting int overflow wrap. With every field empty the result is 0.
        return (((((((((((((this.name.hashCode() * 31) + this.phoneNumber.hashCode()) * 31) + this.email.hashCode()) * 31) + this.company.hashCode())
                * 31) + this.title.hashCode()) * 31) + this.address.hashCode()) * 31) + this.website.hashCode()) * 31) + this.note.hashCode();
    }


    @Override
    public final String toQrString() {
        StringBuilder sb = new StringBuilder("BEGIN:VCARD\nVERSION:3.0\n");
        // The name fills both N and FN, unescaped, so a comma or semicolon in it is written as is.
        // An empty name leaves out both lines.
        if (this.name.length() > 0) {
            sb.append("N:" + this.name + "\n");
            sb.append("FN:" + this.name + "\n");
        }
        // Each field below is skipped when empty. Text field values are escaped, so line breaks,
        // commas and semicolons stay inside their field; the phone number is not text and is
        // written as typed.
        if (this.phoneNumber.length() > 0) {
            sb.append("TEL;HOME;VOICE:" + this.phoneNumber + "\n");
        }
        if (this.email.length() > 0) {
            sb.append("EMAIL;PREF;INTERNET:" + escapeText(this.email) + "\n");
        }
        if (this.company.length() > 0) {
            sb.append("ORG:" + escapeText(this.company) + "\n");
        }
        if (this.title.length() > 0) {
            sb.append("TITLE:" + escapeText(this.title) + "\n");
        }
        if (this.address.length() > 0) {
            // For example, an address of North; Unit 4 becomes ADR:North\; Unit 4.
            sb.append("ADR:" + escapeText(this.address) + "\n");
        }
        if (this.website.length() > 0) {
            // The website is appended without escaping, like the phone number.
            sb.append("URL:" + this.website + "\n");
        }
        if (this.note.length() > 0) {
            sb.append("NOTE:" + escapeText(this.note) + "\n");
        }
        sb.append("END:VCARD");

        return sb.toString();
    }

    /**
     * Backslashes are replaced first, so the backslashes added by later steps are not doubled
     * again. A CRLF pair is replaced before lone \n and \r, so it becomes one \n escape rather
     * than two. Commas and semicolons follow, so a\b,c becomes a\\b\,c, and x;y followed by CRLF
     * and z becomes x\;y\nz.
     */
    static String escapeText(String value) {
        return value.replace("\\", "\\\\").replace("\r\n", "\\n").replace("\n", "\\n").replace("\r", "\\n")
                .replace(",", "\\,").replace(";", "\\;");
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VCard(name=");
        sb.append(this.name);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", company=");
        sb.append(this.company);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", website=");
        sb.append(this.website);
        sb.append(", note=");
        return ObjectHashHelper.appendAndBuild(sb, this.note, ")");
    }

}
