/*
 * Saves the cropped bitmap off the main thread, then returns to the main thread to apply it as an
 * image foreground of the design.
 */
package dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.ui.listeners.CropDialog;

import com.galvenix.qrcodegeneratorscanner.data.models.create.ForegroundItem;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;

/** Crops a gallery image into the design's foreground fill (an image foreground, type -1). */
public class ForegroundDialog extends CropDialog {
    public final CustomizeActivity activity;

    public ForegroundDialog(Context context, CustomizeActivity activity, Uri uri) {
        super(context, uri);
        this.activity = activity;
    }

    @Override
    public void onCropped(Bitmap bitmap) {
        // The loading indicator stays up until the save finishes.
        setLoadingVisible(true);
        new Thread(() -> {
            ForegroundItem item = new ForegroundItem();
            item.setType(-1);
            item.setImage(activity.viewModel.saveBitmap(bitmap, "custom_fg"));
            // Hiding the loader, dismissing and setForeground touch views, so they run back on the
            // UI thread.
            activity.runOnUiThread(() -> {
                setLoadingVisible(false);
                dismiss();
                activity.setForeground(item, false);
            });
        }).start();
    }
}
