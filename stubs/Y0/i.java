// Stand-in for a Play Billing service task: b = its client, a = deliver the result.
package Y0;

public class i {
    public c_2 b;

    public void a(e_2 result) {
    }
}
