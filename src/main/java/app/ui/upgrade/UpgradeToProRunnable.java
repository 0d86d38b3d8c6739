/*
 * Performs UI-thread steps of the standard upgrade screen's purchase flow, chosen by action.
 * Action 0 shows a processing dialog, 1 dismisses it and closes the screen, 2 shows a
 * purchase-restored message, and any other value rebuilds the purchase options. Every action first
 * checks isFinishing, so work queued after the activity started closing is dropped.
 */
package app.ui.upgrade;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.UpgradeToProActivity;

public final class UpgradeToProRunnable implements Runnable
{
    public final UpgradeToProActivity activity;
    public final int action;

    public UpgradeToProRunnable(UpgradeToProActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        UpgradeToProActivity activity2 = activity;
        switch (action)
        {
            case 0:
                int flag = UpgradeToProActivity.DEFAULT_FLAG;

                if (!activity2.isFinishing()) {

                    ProgressDialog setMessage = new ProgressDialog(activity2);

                    // Stored on the activity so action 1 can find and dismiss it later.
                    activity2.progressDialog = setMessage;
                    setMessage.setMessage(activity2.getString(R.string.processing_purchase));
                    activity2.progressDialog.show();
                }
                break;

            case 1:
                flag = UpgradeToProActivity.DEFAULT_FLAG;


                if (!activity2.isFinishing()) {
                    Dialog dialog = activity2.progressDialog;
                    // The null check covers the case where no dialog was ever created, and
                    // isShowing skips a dialog that is already closed.
                    if (dialog != null && dialog.isShowing()) {
                        activity2.progressDialog.dismiss();
                    }

                    // Finishing happens even when no dialog was showing, so action 1 always closes
                    // a screen that is not already finishing.
                    activity2.finish();
                }
                break;

            case 2:
                flag = UpgradeToProActivity.DEFAULT_FLAG;

                if (!activity2.isFinishing()) {
                    new MessageDialog(activity2, activity2.getString(R.string.purchase_restored)).showDialog();
                }
                break;

            default:
                flag = UpgradeToProActivity.DEFAULT_FLAG;


                if (!activity2.isFinishing()) {
                    // Rebuilding the options is skipped on a finishing screen, so views being torn
                    // down are not touched.
                    activity2.setupPurchaseOptions();
                }

        }
    }
}
