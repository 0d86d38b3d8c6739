/*
 * Serves several unrelated roles, chosen by constructor. Built from the application, it creates
 * the billing helper and forwards each billing callback to every registered listener that
 * implements BillingCallbacks. Built from a ViewModelStoreOwner, it wraps a ViewModelProvider. The
 * other constructors only keep view references. Fields a constructor does not set stay null, so
 * get on a billing-built instance throws NullPointerException, and callbacks reach nobody until
 * listeners are added to lifecycleListeners.
 */
package data;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galvenix.qrcodegeneratorscanner.QRCodeGenApp;
import com.galvenix.qrcodegeneratorscanner.utils.BillingHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import Y0.e_2;
import app.support.BillingCallbacks;
import billing.BillingResult;
import listeners.PurchasesListener;

/**
 * Merged holder: the application's data sources (lifecycle listener list, billing helper), a view
 * model provider, or the main activity's view binding (kind 10).
 */
public final class AppDataSources implements PurchasesListener, BillingCallbacks {
    public View root;
    public Object bottomTabs;
    public Object toolbar;
    public ViewModelProvider provider;
    /**
     * The list is a plain, unsynchronized ArrayList. Entries that are not BillingCallbacks may sit
     * in it, but every forwarding method skips them.
     */
    public final ArrayList lifecycleListeners = new ArrayList();
    public Object billingHelper;

    public AppDataSources(QRCodeGenApp app) {
        // The helper receives three one-time product ids and three subscription ids. This object
        // is passed both as a constructor argument and, on the next line, as the helper's
        // billingListener.
        this.billingHelper = new BillingHelper(app,
                new ArrayList(Arrays.asList("qr_code_generator_pro_purchase", "qr_code_generator_pro_purchase_sale", "qr_code_generator_pro_purchase_base")),
                new ArrayList(Arrays.asList("qr_generator_pro_subs_12_months", "qr_generator_pro_subs_12_months_sale", "qr_generator_pro_subs_1_month")),
                this);
        ((BillingHelper) billingHelper).billingListener = this;
    }

    public AppDataSources(ViewModelStoreOwner owner) {
        this.provider = new ViewModelProvider(owner);
    }

    public Object btnLearnMore, promotionBody, promotionBodyText;

    /** Kind 14: the create result screen's second in-house promo card. */
    public AppDataSources(Object btnLearnMore, Object promotionBody, Object promotionBodyText, int kind) {
        this.btnLearnMore = btnLearnMore;
        this.promotionBody = promotionBody;
        this.promotionBodyText = promotionBodyText;
    }

    public AppDataSources(View root, Object bottomTabs, Object rootLayout, Object toolbar, int kind) {
        this.root = root;
        this.bottomTabs = bottomTabs;
        this.toolbar = toolbar;
    }

    /** A purchase flow's result goes to each registered screen as a purchase list to handle. */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // A purchase-flow result is forwarded through onPurchaseAcknowledged, not
        // onPurchasesUpdated, so listeners handle it there. The cast throws ClassCastException if
        // the result is not an e_2.
        onPurchaseAcknowledged((e_2) billingResult, purchases);
    }

    /**
     * Builds a fresh snapshot of the matching listeners on every call. A callback that adds or
     * removes listeners therefore does not disturb the loop in progress, and with no matching
     * entries the forwarding methods do nothing.
     */
    private ArrayList<BillingCallbacks> billingCallbacks() {
        ArrayList<BillingCallbacks> callbacks = new ArrayList<>();
        for (Object listener : lifecycleListeners) {
            if (listener instanceof BillingCallbacks) {
                callbacks.add((BillingCallbacks) listener);
            }
        }
        return callbacks;
    }

    @Override
    public void onSkuDetailsResponse(e_2 billingResult, ArrayList list) {
        // Listeners are called in the order they were added to lifecycleListeners.
        for (BillingCallbacks callback : billingCallbacks()) {
            callback.onSkuDetailsResponse(billingResult, list);
        }
    }

    @Override
    public void onProductDetailsResponse(e_2 billingResult, ArrayList list) {
        for (BillingCallbacks callback : billingCallbacks()) {
            callback.onProductDetailsResponse(billingResult, list);
        }
    }

    @Override
    public void onPurchasesUpdated(e_2 billingResult, List list) {
        for (BillingCallbacks callback : billingCallbacks()) {
            callback.onPurchasesUpdated(billingResult, list);
        }
    }

    @Override
    public void onPurchaseAcknowledged(e_2 billingResult, List list) {
        for (BillingCallbacks callback : billingCallbacks()) {
            callback.onPurchaseAcknowledged(billingResult, list);
        }
    }

    @Override
    public void onPurchaseHistoryResponse(e_2 billingResult, List list) {
        for (BillingCallbacks callback : billingCallbacks()) {
            callback.onPurchaseHistoryResponse(billingResult, list);
        }
    }

    /**
     * Works only on an instance built from a ViewModelStoreOwner. ViewModelProvider returns the
     * same model for the same class within that owner's store.
     */
    public <T extends ViewModel> T get(Class<T> cls) {
        return provider.get(cls);
    }
}
