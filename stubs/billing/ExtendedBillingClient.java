// Stand-in for Play Billing's alternative-billing client; answers as BillingClientImpl does.
package billing;

import android.content.Context;

public final class ExtendedBillingClient extends BillingClientImpl {
    public ExtendedBillingClient(Object pendingPurchases, Context context, Object listener) {
        super(pendingPurchases, context, listener);
    }

    public ExtendedBillingClient(Object pendingPurchases, Context context) {
        super(pendingPurchases, context);
    }
}
