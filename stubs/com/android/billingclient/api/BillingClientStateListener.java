// Stand-in for Play Billing's connection-state listener.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(Y0.e_2 billingResult);
}
