// Stand-in for Play Billing's BillingClient: connects at once and answers unpaid (no purchases, no
// product details; a purchase flow returns BILLING_UNAVAILABLE). Test hook: addTestPurchase(type, purchase)
// is the only way a purchase appears, only a test may call it, and it holds for the running application only.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import Y0.e_2;
import Y0.q_2;
import app.common.FinishListener;
import app.support.BillingResultDispatcher;
import flow.FlowParams;

public class BillingClientImpl extends Y0.c_2 {
    private static final WeakHashMap<Object, HashMap<String, ArrayList<Purchase>>> testPurchases = new WeakHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Object app;

    public BillingClientImpl(Object pendingPurchases, Context context, Object listener) {
        this(pendingPurchases, context);
        e.d = listener;
    }

    public BillingClientImpl(Object pendingPurchases, Context context) {
        app = context.getApplicationContext();
    }

    public static void addTestPurchase(String type, Purchase purchase) throws ReflectiveOperationException {
        Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        testPurchases.computeIfAbsent(app, k -> new HashMap<>()).computeIfAbsent(type, k -> new ArrayList<>()).add(purchase);
    }

    public void startConnection(BillingClientStateListener listener) {
        m(2);
        main.post(() -> listener.onBillingSetupFinished(q_2.OK));
    }

    public void queryPurchasesAsync(String type, BillingResultDispatcher dispatcher) {
        List<Purchase> purchases = new ArrayList<>(testPurchases.getOrDefault(app, new HashMap<>()).getOrDefault(type, new ArrayList<>()));
        main.post(() -> dispatcher.dispatchListResponse(q_2.OK, purchases));
    }

    /**
     * The skus asked for are ignored; the answer is always an empty list.
     */
    public void querySkuDetailsAsync(String type, List<String> skus, BillingResultDispatcher dispatcher) {
        main.post(() -> dispatcher.dispatchSkuDetailsResponse(q_2.OK, new ArrayList()));
    }

    public e_2 launchBillingFlow(Activity activity, FlowParams params) {
        return q_2.BILLING_UNAVAILABLE;
    }

    public void a(Object params, FinishListener listener) {
        main.post(listener::onFinished);
    }
}
