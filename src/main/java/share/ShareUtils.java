/*
 * Saves a bitmap as a PNG in app storage and wraps a FileProvider URI for it in a share chooser.
 */
package share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.content.FileProvider;

import com.galvenix.qrcodegeneratorscanner.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ShareUtils {
    /** Writes the image to files/share and returns a chooser sharing it, or null without an image or when it cannot be written. */
    public static Intent createImageShareIntent(Context context, Bitmap image) {
        if (image == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), "share");
        // The same file name is used each time, so every share overwrites the previous image.
        File file = new File(dir, "qr_code.png");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The authority is the package name; it must match a FileProvider declared with that
        // authority, or getUriForFile throws.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName(), file));
        intent.setType("image/png");
        // Lets the app the user picks read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return Intent.createChooser(intent, context.getString(R.string.lbl_share_with));
    }
}
