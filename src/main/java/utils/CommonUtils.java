package utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CommonUtils {
    /** Parses the event fields' tag form (yyyyMMdd'T'HHmmss); an unreadable tag gives now. */
    public static Date parseDate(String value) {
        try {
            // A new formatter on each call, since SimpleDateFormat is not thread-safe; the time is
            // read in the default zone.
            return new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault()).parse(value);
        } catch (ParseException e) {
            return new Date();
        }
    }
}
