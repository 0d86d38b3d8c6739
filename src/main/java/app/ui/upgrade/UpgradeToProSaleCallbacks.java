/*
 * Result and finish callbacks for the sale upgrade activity. Any activity result triggers a
 * purchase refresh, and a finish notification runs UpgradeToProSaleRunnable action 1 on the UI
 * thread, which dismisses the progress dialog and closes the screen.
 */
package app.ui.upgrade;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.common.FinishListener;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.UpgradeToProActivitySale;

public final class UpgradeToProSaleCallbacks implements ActivityResultCallback, FinishListener
{
    public final UpgradeToProActivitySale activity;

    @Override
    public void onActivityResult(Object result)
    {

        // Whatever the result code, including cancellation, the sale activity refreshes its
        // purchases.
        ActivityResult data = (ActivityResult) result;
        int i = UpgradeToProActivitySale.DEFAULT_FLAG;
        activity.refreshPurchases();

    }

    @Override // FinishListener
    public void onFinished()
    {
        int i = UpgradeToProActivitySale.DEFAULT_FLAG;
        UpgradeToProActivitySale activity = this.activity;
        activity.getClass();

        // runOnUiThread runs the task at once on the UI thread, or posts it there from any other
        // thread, so the close always happens on the UI thread.
        activity.runOnUiThread(new UpgradeToProSaleRunnable(activity, 1));
        return;

    }

    public UpgradeToProSaleCallbacks(UpgradeToProActivitySale activity)
    {
        this.activity = activity;
    }
}
