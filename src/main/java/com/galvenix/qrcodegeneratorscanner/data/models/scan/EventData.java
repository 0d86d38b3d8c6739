/*
 * Scan result for a calendar event: the event name is the primary data, and a location, start and
 * end times in epoch milliseconds and a description are added. The two formatting getters turn a
 * positive time into text in the device time zone and return "" for 0 or less, which is how an
 * unset time is shown. Parcelling appends the four extra fields after the base ones, in one order
 * shared by the writer and both readers.
 */
package com.galvenix.qrcodegeneratorscanner.data.models.scan;

import a4.b_2;

import android.os.Parcel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class EventData extends ScanResultData {
    public static final Creator<EventData> CREATOR = new Creator<EventData>() {
        @Override
        public EventData createFromParcel(Parcel in) {
            return new EventData(in);
        }

        @Override
        public EventData[] newArray(int size) {
            return new EventData[size];
        }
    };
    @b_2("location")
    private String location;

    /**
     * Milliseconds since the epoch, as passed to Calendar.setTimeInMillis. For formatting, a value
     * of 0 counts as not set.
     */
    @b_2("startDateTime")
    private long startDateTime;

    /**
     * Uses the same unit, and the same not-set rule, as startDateTime.
     */
    @b_2("endDataTime")
    private long endDataTime;

    @b_2("description")
    private String description;

    public EventData(String eventName, int type, String rawResult) {
        super(eventName, type, rawResult);
    }

    /**
     * Reads the base fields first, then location, start, end and description, matching
     * writeToParcel.
     */
    public EventData(Parcel in) {
        super(in);
        location = in.readString();
        startDateTime = in.readLong();
        endDataTime = in.readLong();
        description = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDescription() {
        return description;
    }

    public long getEndDataTime() {
        return endDataTime;
    }

    public String getEventName() {
        return getPrimaryData();
    }

    public String getFormattedEndDateTime() {
        // A value of zero or less means there is no end time, so the result is an empty string
        // rather than a date near the epoch.
        if (endDataTime > 0) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(endDataTime);
            // Fixed English locale keeps month names the same on every device, e.g. "05 Mar 2024,
            // 14:30"; the time zone is the device default.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.ENGLISH);
            return dateFormat.format(cal.getTime());
        } else {
            return "";
        }
    }

    public String getFormattedStartDateTime() {
        // Follows the same rules as getFormattedEndDateTime, for example startDateTime 0 returns
        // "". Each call builds a new SimpleDateFormat.
        if (startDateTime > 0) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(startDateTime);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.ENGLISH);
            return dateFormat.format(cal.getTime());
        } else {
            return "";
        }
    }

    public String getLocation() {
        return location;
    }

    public long getStartDateTime() {
        return startDateTime;
    }

    /**
     * Refills an existing instance, using the same read order as the Parcel constructor.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        location = in.readString();
        startDateTime = in.readLong();
        endDataTime = in.readLong();
        description = in.readString();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDataTime(long endDataTime) {
        this.endDataTime = endDataTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setStartDateTime(long startDateTime) {
        this.startDateTime = startDateTime;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order location, start, end, description must stay the same as in both readers, or
        // the longs and strings would be read into the wrong fields.
        super.writeToParcel(dest, flags);
        dest.writeString(location);
        dest.writeLong(startDateTime);
        dest.writeLong(endDataTime);
        dest.writeString(description);
    }
}
