// Stand-in for Play Billing's BillingResult under its R8 name: a = response code (the debug message is kept by BillingResult).
package Y0;

import billing.BillingResult;

public class e_2 extends BillingResult {
    public final int a;

    public e_2(int code, String message) {
        super(code, message);
        a = code;
    }
}
