// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public class v1_2 {
    public void b0() {
    }

    public D1_2 N(String appId) {
        return null;
    }

    public void v(e_2 property, D1_2 appInfo) {
    }

    public void J(e_2 property, D1_2 appInfo) {
    }

    public void G() {
    }
}
