/*
 * Static helpers with no shared state, so each call stands alone. They show short toasts, copy
 * plain text to the clipboard, resolve colours, read the app's version name, and name timestamped
 * picture files. They also turn EXIF orientation into degrees and apply the saved app language to
 * a context's resources.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import app.shared.AppSettings;

/** Small app helpers: messages, clipboard, colours, version, files, image rotation, locale. */
public final class ReflectionHelper {

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void copyToClipboard(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static int resolveColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static String getVersionName(Context context) {
        try {
            // Asks the package manager for this app's own package. If the lookup fails, the caller
            // gets an empty string instead of an exception.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** A new file named by the current time in the public pictures folder of the app. */
    public static File createFile(String extension) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "QRCodeGenerator");
        // mkdirs does nothing when the folder already exists, and its result is not checked. The
        // returned File is only a path, and the caller creates the file itself.
        folder.mkdirs();
        // Names the file by the current millisecond count plus the extension. 123456 and ".jpg"
        // give "123456.jpg". Two calls in the same millisecond get the same name.
        return new File(folder, System.currentTimeMillis() + extension);
    }

    public static int getRotation(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // A missing tag reads as ORIENTATION_NORMAL. Only the three pure rotations map to
            // degrees; flipped or transposed orientations fall through to 0.
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            return orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException | RuntimeException e) {
            // An unreadable URI or bad EXIF data also gives 0, so callers treat the image as
            // upright.
            return 0;
        }
    }

    /**
     * Applies the app language to the context's resources (contexts that no activity created); "auto"
     * puts back the system's language.
     */
    public static void prepare(Context context) {
        // Reads the language stored under "app_language" in the preferences held by AppSettings,
        // defaulting to "auto" when nothing is stored.
        String language = ((SharedPreferences) AppSettings.getInstance(context).payload).getString("app_language", "auto");
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // "auto", in any case, takes the first system locale from Resources.getSystem(), because
        // this context's own configuration may already carry an override. Any other value is read
        // as a language tag, such as "de" or "pt-BR".
        configuration.setLocale("auto".equalsIgnoreCase(language) ? Resources.getSystem().getConfiguration().getLocales().get(0) : Locale.forLanguageTag(language));
        // Writes the changed configuration back, so later lookups through these resources use the
        // chosen locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
