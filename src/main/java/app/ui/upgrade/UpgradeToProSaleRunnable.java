/*
 * Performs UI-thread steps of the sale upgrade screen, chosen by action. Action 0 refreshes the
 * plans, 1 dismisses the progress dialog and closes the screen, 2 shows a purchase-restored
 * message, and any other value shows a processing dialog. The numbering differs from
 * UpgradeToProRunnable, where 0 shows the processing dialog and the default rebuilds the options,
 * so the two classes' action values are not interchangeable.
 */
package app.ui.upgrade;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.UpgradeToProActivitySale;

public final class UpgradeToProSaleRunnable implements Runnable
{
    public final UpgradeToProActivitySale activity;

    public final int action;

    public UpgradeToProSaleRunnable(UpgradeToProActivitySale activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run()
    {

        UpgradeToProActivitySale activity2 = activity;
        switch(action)
        {
            case 0:
                int flag = UpgradeToProActivitySale.DEFAULT_FLAG;

                // Every action is guarded by isFinishing, so a step queued while the screen is
                // closing touches no views.
                if (!activity2.isFinishing())
                {
                    activity2.refreshPlans();
                }
                break;

            case 1:
                flag = UpgradeToProActivitySale.DEFAULT_FLAG;


                if (!activity2.isFinishing()) {
                    Dialog dialog = activity2.progressDialog;

                    // The dialog may never have been created, or may already be closed; both cases
                    // skip dismiss.
                    if (dialog != null && dialog.isShowing()) {
                        activity2.progressDialog.dismiss();
                    }

                    // Finishing happens even when no dialog was showing, so action 1 always closes
                    // a screen that is not already finishing.
                    activity2.finish();
                }
                break;

            case 2:
                flag = UpgradeToProActivitySale.DEFAULT_FLAG;

                if(!activity2.isFinishing())
                {
                    new MessageDialog(activity2,
                            activity2.getString(R.string.purchase_restored)).showDialog();
                }
                break;
            default:
                flag = UpgradeToProActivitySale.DEFAULT_FLAG;

                if (!activity2.isFinishing()) {

                    ProgressDialog setMessage = new ProgressDialog(activity2);

                    // Kept on the activity so action 1 can dismiss it later.
                    activity2.progressDialog = setMessage;

                    setMessage.setMessage(
                           activity2.getString(
                                  R.string.processing_purchase
                           )
                    );

                    activity2.progressDialog.show();
                }

        }

        return;
    }
}
