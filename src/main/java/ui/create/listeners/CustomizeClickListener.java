/*
 * Handles taps on the customize screen, with the index given at construction choosing the action.
 * Indexes 0 to 5 open an option panel by passing the matching binding button to onOptionSelected,
 * 6 starts saving once storage access is settled, 7 enters edit mode only after two upgrade checks
 * pass, and any other index dismisses the tip.
 */
package ui.create.listeners;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import app.ui.listeners.ProFeatureDialog;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;

import compat.PermissionCompat;

public final class CustomizeClickListener implements View.OnClickListener {
    /**
     * Fixed per listener, so each button needs its own instance built with its index.
     */
    public final int index;
    public final CustomizeActivity activity;

    public CustomizeClickListener(CustomizeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
	public final void onClick(View view) {
        CustomizeActivity activity1 = activity;
        switch(index) {
            case 6:
                {
                    int defaultFlag = CustomizeActivity.DEFAULT_REQUEST_CODE;
                    // From API 30 (Android R) saving starts without asking for
                    // WRITE_EXTERNAL_STORAGE; on older versions it starts only if that permission
                    // is already granted, and otherwise a StoragePermissionRequest for this
                    // activity is issued in place of saving.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        activity1.startSaving();
                    } else if (PermissionCompat.checkSelfPermission(activity1, (new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})[0]) == PackageManager.PERMISSION_GRANTED) {
                        activity1.startSaving();
                    } else {
                        StoragePermissionRequest permission = new StoragePermissionRequest(activity1, activity1);
                        permission.request();
                    }
                }
                break;
            case 2:
                activity1.onOptionSelected(activity1.binding.logoButton);
                break;
            case 5:
                activity1.onOptionSelected(activity1.binding.textButton);
                break;
            case 3:
                activity1.onOptionSelected(activity1.binding.pixelButton);
                break;
            case 4:
                activity1.onOptionSelected(activity1.binding.eyeButton);
                break;
            case 1:
                activity1.onOptionSelected(activity1.binding.colorButton);
                break;
            // Indexes with no case of their own, including negatives and anything above 7, dismiss
            // the tip.
            default:
                {
                    int defaultFlag = CustomizeActivity.DEFAULT_REQUEST_CODE;
                    activity1.dismissTip();
                }
                break;
            case 7:
                {
                    int defaultFlag = CustomizeActivity.DEFAULT_REQUEST_CODE;
                    // The background check runs first, so when both upgrades are needed only the
                    // background dialog appears; edit mode is switched on only when neither is
                    // needed.
                    if (activity1.needsBackgroundUpgrade()) {
                        new ProFeatureDialog(activity1, R.drawable.img_pro_background, R.string.pro_background_message).show();
                    } else if (activity1.needsLogoUpgrade()) {
                        new ProFeatureDialog(activity1, R.drawable.img_pro_logo, R.string.pro_logo_message).show();
                    } else {
                        activity1.toggleEditMode(true);
                    }
                }
                break;
            case 0:
                activity1.onOptionSelected(activity1.binding.templateButton);
                break;
        }
    }
}
