/*
 * Acts as a billing connection listener: after a successful setup it starts one SKU detail query
 * for in-app products and one for subscriptions, each answered through a BillingResultDispatcher,
 * then queries purchases.
 */
package webviewsupport;

import com.android.billingclient.api.BillingClientStateListener;
import com.galvenix.qrcodegeneratorscanner.utils.BillingHelper;

import app.support.BillingResultDispatcher;

/** Merged callback: kind 10 = the billing helper's connection listener, kind 0 = a web-message listener adapter. */
public final class DecoderFactory implements BillingClientStateListener {
    public Object owner;
    public Object target;

    /**
     * owner must be a BillingHelper before onBillingSetupFinished runs, since that method casts
     * it.
     */
    public DecoderFactory(int kind, Object owner) {
        this.owner = owner;
    }

    public DecoderFactory(int kind, boolean unused) {
    }

    @Override
    public void onBillingSetupFinished(Y0.e_2 billingResult) {
        // Any nonzero value in the result's a field ends handling here, so no query runs after a
        // failed setup.
        if (billingResult.a != 0) return;
        BillingHelper helper = (BillingHelper) owner;
        helper.billingClient.querySkuDetailsAsync("inapp", helper.inAppSkus, new BillingResultDispatcher(helper, 2));
        helper.billingClient.querySkuDetailsAsync("subs", helper.subsSkus, new BillingResultDispatcher(helper, 3));
        helper.queryPurchases();
    }
}
