// Stand-in for Play Billing's BillingClientImpl under its R8 name: e = broadcast manager, t = log a result, m = set state (nothing reads it).
package Y0;

public class c_2 {
    public final r_2 e = new r_2();

    public void t(int what, int reason, e_2 result) {
    }

    public void m(int state) {
    }
}
