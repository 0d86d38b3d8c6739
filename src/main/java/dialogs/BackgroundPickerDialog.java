/*
 * After a crop, turns on the dialog's loading state and hands the bitmap to a TaskRunnable of kind
 * 22 on a new thread. The customize screen is kept so that task can reach it.
 */
package dialogs;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.crashlytics.reporting.TaskRunnable;
import app.ui.listeners.CropDialog;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;

/** Crops a gallery image into the design's background (TaskRunnable 22 saves it, 23 applies it). */
public class BackgroundPickerDialog extends CropDialog {
    public final CustomizeActivity activity;

    public BackgroundPickerDialog(Context context, CustomizeActivity activity, Uri uri) {
        super(context, uri);
        this.activity = activity;
    }

    @Override
    public void onCropped(Bitmap bitmap) {
        // The loading indicator goes up before the thread starts, so progress shows while it
        // works.
        setLoadingVisible(true);
        new Thread(new TaskRunnable(this, 22, bitmap)).start();
    }
}
