package o4;

import B4.ParsedResult;

import com.google.zxing.client.result.CalendarParsedResult;

/** zxing's CalendarParsedResult as the code reads it. */
public final class CalendarResult extends ParsedResult {
    public final String title;
    public final String location;
    public final long start;
    public final long end;
    public final String description;

    public CalendarResult(CalendarParsedResult parsed) {
        // Kind 9 marks a calendar event; ResultParser picks this class for zxing's CALENDAR type.
        super(9);
        title = parsed.getSummary();
        location = parsed.getLocation();
        // Start and end are epoch milliseconds, as zxing's timestamps are.
        start = parsed.getStartTimestamp();
        // zxing gives -1 for an event without an end; the code reads 0 as "no end".
        end = Math.max(0, parsed.getEndTimestamp());
        description = parsed.getDescription();
    }
}
