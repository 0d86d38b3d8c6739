// Stand-in for Play Billing's constant BillingResults (m = service unavailable).
package Y0;

public final class q_2 {
    public static final e_2 OK = new e_2(0, "");
    public static final e_2 BILLING_UNAVAILABLE = new e_2(3, "Billing service unavailable on device.");
    public static final e_2 m = new e_2(2, "Service unavailable.");
}
