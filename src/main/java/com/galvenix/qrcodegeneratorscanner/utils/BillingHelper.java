/*
 * Wraps a Play Billing client. The constructor copies the in-app and subscription SKU lists,
 * builds the client with this helper as the purchase listener and starts the connection right
 * away. launchBillingFlow checks a single SkuDetails, builds the flow parameters and sets
 * purchaseInProgress when the launch succeeds. onPurchasesUpdated forwards results to the given
 * listener and clears that flag. As a lifecycle observer, on resume it queries in-app and
 * subscription purchases again, but only when pendingQuery is set and no purchase flow is open.
 */
package com.galvenix.qrcodegeneratorscanner.utils;

import flow.FlowParams;

import webviewsupport.DecoderFactory;

import billing.BillingClientImpl;
import billing.BillingResult;
import billing.ExtendedBillingClient;
import billing.Initializer;

import listeners.PurchasesListener;

import app.support2.CompositeHelper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.SkuDetails;
import com.galvenix.qrcodegeneratorscanner.QRCodeGenApp;
import com.google.android.gms.internal.play_billing.B_2;
import com.google.android.gms.internal.play_billing.Q_2;
import com.google.android.gms.internal.play_billing.y_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.support.BillingCallbacks;
import app.support.BillingResultDispatcher;

import corners.CornerSizeModel;

import base.BaseActivity;

public class BillingHelper implements LifecycleObserver {

    public static BillingHelper instance;
    public final BillingClientImpl billingClient;


    public final ArrayList inAppSkus = new ArrayList<>();
    public final ArrayList subsSkus = new ArrayList<>();
    /**
     * Read by getSubscriptionManagementUrl, which links to one specific SKU only when this holds
     * exactly one entry.
     */
    public ArrayList skus;
    public final HashMap<String, SkuDetails> skuDetailsMap = new HashMap<>();
    public final HashMap<String, SkuDetails> purchaseMap = new HashMap<>();

    public final PurchasesListener purchaseListener;
    public BillingCallbacks billingListener;
    /**
     * Must be true for resume to query purchases again.
     */
    public boolean pendingQuery;
    /**
     * True from a successful flow launch until onPurchasesUpdated, which keeps resume from
     * querying while the purchase screen is open.
     */
    public boolean purchaseInProgress;



    public BillingHelper(QRCodeGenApp application, ArrayList inAppSkus, ArrayList subsSkus,
                         PurchasesListener purchaseListener) {


        // addAll copies the elements, so later changes to the caller's lists don't reach this
        // helper.
        this.inAppSkus.addAll(inAppSkus);
        this.subsSkus.addAll(subsSkus);
        this.purchaseListener = purchaseListener;

        this.purchaseInProgress = false;
        Initializer newBuilder = new Initializer(application);
        newBuilder.listener = this;
        newBuilder.pendingPurchases = new CompositeHelper(9);
        if (newBuilder.listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (newBuilder.pendingPurchases == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }

        // useAlternativeClient chooses between ExtendedBillingClient and the base client; both
        // receive this helper as the purchases listener.
        BillingClientImpl client;
        if (newBuilder.listener != null) {
            CompositeHelper pendingPurchases = (CompositeHelper) newBuilder.pendingPurchases;
            BillingHelper listener = (BillingHelper) newBuilder.listener;
            client = newBuilder.useAlternativeClient()
                    ? new ExtendedBillingClient(pendingPurchases, application, listener)
                    : new BillingClientImpl(pendingPurchases, application, listener);
        } else {
            CompositeHelper pendingPurchases = (CompositeHelper) newBuilder.pendingPurchases;
            client = newBuilder.useAlternativeClient()
                    ? new ExtendedBillingClient(pendingPurchases, application)
                    : new BillingClientImpl(pendingPurchases, application);
        }
        this.billingClient = client;
        // The connection starts during construction, with this helper wrapped in the connection
        // callback.
        this.billingClient.startConnection(new DecoderFactory(10, this));
    }


    public final String getSubscriptionManagementUrl(Context context) {
        // Example: skus = ["premium"] gives the subscriptions page filtered by sku=premium and
        // this app's package name. A null list or one with two or more SKUs gives the unfiltered
        // page.
        if (skus != null && skus.size() == 1) {
            return String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=%s",
                    skus.get(0), context.getPackageName());
        } else {
            return "https://play.google.com/store/account/subscriptions";
        }

    }

    public final void launchBillingFlow(BaseActivity activity, SkuDetails skuDetails) {
        // The single SKU is wrapped in a list, so the multi-SKU type and package checks below only
        // run when the list grows past one entry.
        ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
        skuDetailsList.add(skuDetails);
        FlowParams newBuilder = new FlowParams();
        boolean isEmpty = skuDetailsList.isEmpty();
        if (isEmpty) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
       if (isEmpty) {
            throw null;
        } else if (skuDetailsList.contains((Object) null)) {
            throw new IllegalArgumentException("SKU cannot be null.");
        } else if (skuDetailsList.size() > 1) {
            // All SKUs must share a type and a package name, except that a play_pass_subs entry on
            // either side skips the comparison.
            SkuDetails firstDetails = skuDetailsList.get(0);
            String type = firstDetails.b();
            int size = skuDetailsList.size();
            for (int i = 0; i < size; i++) {
                SkuDetails details = skuDetailsList.get(i);
                if (!type.equals("play_pass_subs") && !details.b().equals("play_pass_subs") && !type.equals(details.b())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            String packageName = firstDetails.b.optString("packageName");
            int size2 = skuDetailsList.size();
            for (int i2 = 0; i2 < size2; i2++) {
                SkuDetails details = skuDetailsList.get(i2);
                if (!type.equals("play_pass_subs") && !details.b().equals("play_pass_subs") && !packageName.equals(details.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }
        // True when the first SKU's JSON has a non-empty packageName.
        newBuilder.hasPackageName = !isEmpty && !skuDetailsList.get(0).b.optString("packageName").isEmpty();
        // No old purchase token or external transaction ID is passed here, so both values stay
        // false and the mutual-exclusion check below doesn't throw.
        boolean hasOldPurchase = !TextUtils.isEmpty((CharSequence) null) || !TextUtils.isEmpty((CharSequence) null);
        boolean isEmpty2 = TextUtils.isEmpty((CharSequence) null);
        if (hasOldPurchase && !isEmpty2) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }

        newBuilder.updateParams = new CornerSizeModel(9);
        newBuilder.skuDetailsList = new ArrayList<>(skuDetailsList);
        y_2 ignored = B_2.b;
        newBuilder.productList = Q_2.e;

        BillingResult result = billingClient.launchBillingFlow(activity, newBuilder);
        int i = result.responseCode;
        // Response code 0 means the launch succeeded. Only then is a purchase marked as in
        // progress; any other code is logged with its debug message.
        if (i == 0) {
            purchaseInProgress = true;
        } else {
            Log.e("QR Code Create", "Billing failed: + " + result.debugMessage);
        }
    }


    /**
     * A null listener is tolerated. The flag is cleared in every case so the next resume can query
     * again.
     */
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        if (purchaseListener != null)
            purchaseListener.onPurchasesUpdated(billingResult, list);
        purchaseInProgress = false;
    }


    public final void queryPurchases() {
        // Two async queries, one per product type; dispatcher tags 0 and 1 tell their results
        // apart.
        billingClient.queryPurchasesAsync("inapp", new BillingResultDispatcher(this, 0));
        billingClient.queryPurchasesAsync("subs", new BillingResultDispatcher(this, 1));
    }

    /**
     * Runs on ON_RESUME of whatever lifecycle this helper is registered with.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        if (pendingQuery && !purchaseInProgress) {
            queryPurchases();
        }
    }

}
