package ui.create.listeners;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;

/** Below Android 11: asks for storage write access; saving is tapped again once it is granted. */
public final class StoragePermissionRequest {
    public final CustomizeActivity activity;

    /**
     * The host argument is not kept; only the activity is stored.
     */
    public StoragePermissionRequest(Object host, CustomizeActivity activity) {
        this.activity = activity;
    }

    public void request() {
        // The answer arrives in the activity's onRequestPermissionsResult under request code 1.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }
}
