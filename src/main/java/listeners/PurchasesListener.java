/*
 * Callback that receives a billing result together with the list of affected purchases.
 */
package listeners;

import java.util.List;

import billing.BillingResult;

public interface PurchasesListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
