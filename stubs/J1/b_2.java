// Stand-in for a Play Billing response listener (a = with list, b = with details).
package J1;

public class b_2 {
    public void a(Y0.e_2 result, Object list) {
    }

    public void b(Y0.e_2 result, Object details) {
    }
}
