package ui.create.listeners;

import android.content.Context;
import android.net.Uri;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;

/** The foreground crop dialog under the name CustomizeCallback opens. */
public final class ForegroundImageDialog extends dialog.ForegroundDialog {
    /**
     * Adds nothing to the foreground dialog; all three arguments go straight to its constructor.
     */
    public ForegroundImageDialog(Context context, CustomizeActivity activity, Uri uri) {
        super(context, activity, uri);
    }
}
