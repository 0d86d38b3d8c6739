/*
 * Listener contract for billing results: SKU lookups deliver an ArrayList of SkuDetails, while
 * purchase events and history deliver a List of Purchase, each paired with the Y0.e_2 result
 * value.
 */
package app.support;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks that receive billing query results.
 */
public interface BillingCallbacks {

    void onProductDetailsResponse(Y0.e_2 billingResult, ArrayList<SkuDetails> list);

    void onSkuDetailsResponse(Y0.e_2 billingResult, ArrayList<SkuDetails> list);

    void onPurchasesUpdated(Y0.e_2 billingResult, List<Purchase> list);

    void onPurchaseAcknowledged(Y0.e_2 billingResult, List<Purchase> list);

    void onPurchaseHistoryResponse(Y0.e_2 billingResult, List<Purchase> list);
}
