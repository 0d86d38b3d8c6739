// Stand-in for Play Billing's BillingClient.Builder.
package billing;

import android.content.Context;

public final class Initializer {
    public final Context context;
    public Object listener;
    public Object pendingPurchases;

    public Initializer(Context context) {
        this.context = context;
    }

    public boolean useAlternativeClient() {
        return false;
    }
}
