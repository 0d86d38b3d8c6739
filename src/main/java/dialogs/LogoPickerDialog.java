/*
 * After a crop, turns on the loading state and passes the bitmap to a TaskRunnable of kind 24 on a
 * new thread. The customize screen is kept for that task to use.
 */
package dialogs;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.crashlytics.reporting.TaskRunnable;
import app.ui.listeners.CropDialog;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;

/** Crops a gallery image into the design's logo (TaskRunnable 24 saves it, 25 applies it). */
public class LogoPickerDialog extends CropDialog {
    public final CustomizeActivity activity;

    public LogoPickerDialog(Context context, CustomizeActivity activity, Uri uri) {
        super(context, uri);
        this.activity = activity;
    }

    @Override
    public void onCropped(Bitmap bitmap) {
        // Loading is shown first, so the user sees progress while the background thread works.
        setLoadingVisible(true);
        new Thread(new TaskRunnable(this, 24, bitmap)).start();
    }
}
