// Stand-in for Play Billing's acknowledge-purchase response listener under the name the code uses.
package app.common;

public interface FinishListener {
    /**
     * Gets no BillingResult, unlike Play Billing's acknowledge-purchase response listener.
     */
    void onFinished();
}
