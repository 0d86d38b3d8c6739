/*
 * Button handler that closes the given sheet and then asks the activity's result view model to run
 * the Wi-Fi connect action on the activity's current scan result.
 */
package scanresult;

import android.view.View;

import com.galvenix.qrcodegeneratorscanner.data.models.list.ActionItem;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.scan.ScanResultActivity;

import sheet.ActionSheetDialog;

/** The Wi-Fi help sheet's button: closes the sheet and opens the Wi-Fi settings. */
public final class ResultSheetButtonListener implements View.OnClickListener {
    public final ScanResultActivity activity;
    public final ActionSheetDialog dialog;

    public ResultSheetButtonListener(ScanResultActivity activity, ActionSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The sheet is dismissed first, so it does not stay open while the action runs.
        dialog.dismiss();
        activity.resultViewModel.performAction(ActionItem.ID.CONNECT_TO_WIFI, activity.scanResult);
    }
}
