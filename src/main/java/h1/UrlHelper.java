/*
 * Keeps the application context and reduces a scanned link to its bare, lowercased host.
 */
package h1;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import java.util.Locale;

/** Resolves links of scanned codes: the host a text names. */
public class UrlHelper {
    public final Context context;

    public UrlHelper(Application application) {
        this.context = application;
    }

    public static String extractHost(String value) {
        String host = Uri.parse(value.contains("://") ? value : "http://" + value).getHost();
        // Text with no parsable host gives an empty string, never null.
        if (host == null) {
            return "";
        }
        host = host.toLowerCase(Locale.ENGLISH);
        return host.startsWith("www.") ? host.substring(4) : host;
    }
}
