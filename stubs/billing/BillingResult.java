// Stand-in for Play Billing's BillingResult (response code and debug message); Y0.e_2 is the object the stand-in hands out.
package billing;

public class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
