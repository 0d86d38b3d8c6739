// Stand-in for Play Billing's BillingResult under its R8 name: a = response code, b = debug message.
package Y0;

import billing.BillingResult;

public class e_2 extends BillingResult {
    public final int a;
    public final String b;

    public e_2(int code, String message) {
        super(code, message);
        a = code;
        b = message;
    }
}
