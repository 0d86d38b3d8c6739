/*
 * Holds the fields of one calendar event and writes them as a BEGIN:VEVENT … END:VEVENT block for
 * a QR code, one NAME:value line for each non-empty field. Summary, location and description go
 * through checkNotNullParameter and are then read directly. startTime and endTime do not, so they
 * are null-tested wherever they are read. Text fields are escaped with VCardContent.escapeText,
 * which is package-private, so this class relies on sharing that package.
 */
package com.galvenix.qrcodegeneratorscanner.data.datasources.create;

import checks.Preconditions;
import helpers.ObjectHashHelper;

public final class CalendarEvent implements QrContent {

    public final String summary;
    public final String location;
    public final String startTime;
    public final String endTime;
    public final String description;

    public CalendarEvent(String summary, String location, String startTime, String endTime, String description) {
        Preconditions.checkNotNullParameter(summary, "summary");
        Preconditions.checkNotNullParameter(location, "location");
        Preconditions.checkNotNullParameter(description, "description");
        this.summary = summary;
        this.location = location;
        this.startTime = startTime;
        this.endTime = endTime;
        this.description = description;
    }

    /**
     * Compares the five fields in declaration order and returns false at the first mismatch. These
     * are the same fields hashCode folds, so equal events hash alike.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarEvent)) {
            return false;
        }

        CalendarEvent calendarEvent = (CalendarEvent) o;

        if (!Preconditions.areEqual(this.summary, calendarEvent.summary)) {
            return false;
        } else if (!Preconditions.areEqual(this.location, calendarEvent.location)) {
            return false;
        } else if (!Preconditions.areEqual(this.startTime, calendarEvent.startTime)) {
            return false;
        } else if (!Preconditions.areEqual(this.endTime, calendarEvent.endTime)) {
            return false;
        } else if (!Preconditions.areEqual(this.description, calendarEvent.description)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 before each addition and
        // letting int overflow wrap. A null start or end time adds 0, the same as an empty one,
        // and with every field empty the result is 0.
        int hashCode = ((((((this.summary.hashCode() * 31) + this.location.hashCode()) * 31)
                + (this.startTime == null ? 0 : this.startTime.hashCode())) * 31)
                + (this.endTime == null ? 0 : this.endTime.hashCode())) * 31;
        return hashCode + this.description.hashCode();
    }

    @Override
    public final String toQrString() {
        StringBuilder sb = new StringBuilder("BEGIN:VEVENT\n");
        // An empty field is skipped entirely instead of being written as "SUMMARY:" with no value.
        // The same rule applies to every field below. Text values are escaped as in a vCard, so a
        // multi-line description stays one field.
        if (this.summary.length() > 0) {
            // For example, a summary of Lunch; team becomes the line SUMMARY:Lunch\; team.
            sb.append("SUMMARY:").append(VCardContent.escapeText(this.summary)).append("\n");
        }
        if (this.location.length() > 0) {
            sb.append("LOCATION:").append(VCardContent.escapeText(this.location)).append("\n");
        }
        // Start and end times are written as given, without escaping, and may be null as well as
        // empty. With all five fields empty the output is just BEGIN:VEVENT, a newline and
        // END:VEVENT.
        if (this.startTime != null && this.startTime.length() > 0) {
            sb.append("DTSTART:").append(this.startTime).append("\n");
        }
        if (this.endTime != null && this.endTime.length() > 0) {
            sb.append("DTEND:").append(this.endTime).append("\n");
        }
        if (this.description.length() > 0) {
            sb.append("DESCRIPTION:").append(VCardContent.escapeText(this.description)).append("\n");
        }
        sb.append("END:VEVENT");
        return sb.toString();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Event(summary=");
        sb.append(this.summary);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", start=");
        sb.append(this.startTime);
        sb.append(", end=");
        sb.append(this.endTime);
        sb.append(", description=");
        return ObjectHashHelper.appendAndBuild(sb, this.description, ")");
    }
}
