package ui.create.listeners;

import android.content.Context;
import android.net.Uri;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;

/** The logo crop dialog under the name CustomizeCallback opens. */
public final class LogoImageDialog extends dialogs.LogoPickerDialog {
    /**
     * Adds nothing to the picker dialog; all three arguments go straight to it.
     */
    public LogoImageDialog(Context context, CustomizeActivity activity, Uri uri) {
        super(context, activity, uri);
    }
}
