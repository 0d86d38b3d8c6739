package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Asks for the storage write permission that saving a picture needs below API 30. */
public final class PermissionRequester {
    private final Activity activity;

    public PermissionRequester(Activity activity, Object listener) {
        this.activity = activity;
    }

    public void request() {
        // Request code 0 identifies this request in the activity's result callback; the user may
        // still refuse.
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
    }
}
