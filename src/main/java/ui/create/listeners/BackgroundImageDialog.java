package ui.create.listeners;

import android.content.Context;
import android.net.Uri;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;

/** The background crop dialog under the name CustomizeCallback opens. */
public final class BackgroundImageDialog extends dialogs.BackgroundPickerDialog {
    /**
     * Adds nothing to the picker dialog; all three arguments go straight to its constructor.
     */
    public BackgroundImageDialog(Context context, CustomizeActivity activity, Uri uri) {
        super(context, activity, uri);
    }
}
