/*
 * Result and finish callbacks for the standard upgrade activity. Any activity result triggers a
 * purchase refresh, and a finish notification runs UpgradeToProRunnable action 1 on the UI thread,
 * which dismisses the progress dialog and closes the screen.
 */
package app.ui.upgrade;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.common.FinishListener;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.UpgradeToProActivity;

public final class UpgradeToProCallbacks implements ActivityResultCallback, FinishListener
{
    public final UpgradeToProActivity activity;

    @Override
    public void onActivityResult(Object result)
    {

        // Whatever the result code, including cancellation, the activity refreshes its purchases.
        ActivityResult data = (ActivityResult) result;
        int i = UpgradeToProActivity.DEFAULT_FLAG;
        activity.refreshPurchases();

    }

    @Override // FinishListener
    public void onFinished()
    {
        int i = UpgradeToProActivity.DEFAULT_FLAG;
        UpgradeToProActivity upgradeActivity = this.activity;
        upgradeActivity.getClass();
        // runOnUiThread runs the task at once on the UI thread, or posts it there from any other
        // thread, so the dialog and finish work always happen on the UI thread.
        upgradeActivity.runOnUiThread(new UpgradeToProRunnable(upgradeActivity, 1));
        return;

    }

    public UpgradeToProCallbacks(UpgradeToProActivity activity)
    {
        this.activity = activity;
    }
}
