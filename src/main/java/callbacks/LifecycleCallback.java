/*
 * Billing listener tied to an activity. Purchase acknowledgements and purchase updates each run a
 * MainActivityRunner of this kind through runOnUiThread, so the follow-up happens on the UI
 * thread. SKU, product and purchase history responses are ignored.
 */
package callbacks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import Y0.e_2;
import app.core.ActivityHolder;
import app.support.BillingCallbacks;
import app.ui.upgrade.MainActivityRunner;

/** Registered in the application's listener list: purchase lists refresh the Pro badge. */
public final class LifecycleCallback extends ActivityHolder implements BillingCallbacks {
    public final int kind;

    /**
     * The holder keeps the activity; each callback casts it to Activity to reach runOnUiThread.
     */
    public LifecycleCallback(int kind, Activity activity) {
        super(activity);
        this.kind = kind;
    }

    @Override
    public void onPurchaseAcknowledged(e_2 billingResult, List list) {
        ((Activity) activity).runOnUiThread(new MainActivityRunner(this, kind));
    }

    @Override
    public void onPurchasesUpdated(e_2 billingResult, List list) {
        ((Activity) activity).runOnUiThread(new MainActivityRunner(this, kind));
    }

    @Override
    public void onSkuDetailsResponse(e_2 billingResult, ArrayList list) {
    }

    @Override
    public void onProductDetailsResponse(e_2 billingResult, ArrayList list) {
    }

    @Override
    public void onPurchaseHistoryResponse(e_2 billingResult, List list) {
    }
}
