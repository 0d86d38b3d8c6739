package app.support;

import com.android.billingclient.api.SkuDetails;
import com.galvenix.qrcodegeneratorscanner.utils.BillingHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Forwards billing query results to the helper's listener; the mode selects
 * which cache is refreshed and which listener callback is invoked.
 */
public final class BillingResultDispatcher {

    public final int mode;
    public final BillingHelper helper;

    public BillingResultDispatcher(BillingHelper helper, int mode) {
        this.mode = mode;
        this.helper = helper;
    }

    /**
     * Modes 0 and 1 (the in-app and subscription purchase queries) go to onPurchaseAcknowledged;
     * every other mode goes to onPurchasesUpdated.
     */
    public void dispatchListResponse(Y0.e_2 billingResult, List list) {
        switch (mode) {
            case 0:
            case 1: {
                // The listener is read on each call, so one that is set or cleared later is still
                // honoured; a null listener drops the result.
                BillingCallbacks listener = helper.billingListener;
                if (listener != null) {
                    listener.onPurchaseAcknowledged(billingResult, list);
                }
                return;
            }
            default: {
                BillingCallbacks listener = helper.billingListener;
                if (listener != null) {
                    listener.onPurchasesUpdated(billingResult, list);
                }
                return;
            }
        }
    }

    /**
     * On a successful response, rebuilds the matching SKU cache keyed by product id
     * and then notifies the listener.
     */
    public void dispatchSkuDetailsResponse(Y0.e_2 billingResult, ArrayList list) {
        // Mode 2 refreshes the other SKU cache; every other mode refreshes the main one.
        switch (mode) {
            case 2: {
                // Only a non-null list with a result code of 0 is used; otherwise the cache keeps
                // its old entries and the listener is not called.
                if (list != null && billingResult.a == 0) {
                    HashMap details = helper.purchaseMap;
                    // Cleared first so SKUs missing from the new response do not linger; if two
                    // entries share a product id, the later one wins.
                    details.clear();
                    for (SkuDetails skuDetails : (ArrayList<SkuDetails>) list) {
                        details.put(skuDetails.b.optString("productId"), skuDetails);
                    }
                    BillingCallbacks listener = helper.billingListener;
                    if (listener != null) {
                        listener.onProductDetailsResponse(billingResult, list);
                    }
                }
                return;
            }
            default: {
                if (list != null && billingResult.a == 0) {
                    HashMap details = helper.skuDetailsMap;
                    details.clear();
                    for (SkuDetails skuDetails : (ArrayList<SkuDetails>) list) {
                        details.put(skuDetails.b.optString("productId"), skuDetails);
                    }
                    BillingCallbacks listener = helper.billingListener;
                    if (listener != null) {
                        listener.onSkuDetailsResponse(billingResult, list);
                    }
                }
                return;
            }
        }
    }
}
