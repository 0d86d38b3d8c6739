// Stand-in for a Play Billing pending callback run when the service is unavailable.
package Y0;

public class a_2 {
    public void a() {
    }
}
