// Stand-in for Play Billing's BillingClient.Builder.
package billing;

import android.content.Context;

public final class Initializer {
    public Object listener;
    public Object pendingPurchases;

    public Initializer(Context context) {
    }

    public boolean useAlternativeClient() {
        return false;
    }
}
