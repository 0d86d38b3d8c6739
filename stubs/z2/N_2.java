// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public class N_2 extends MeasurementComponent {
    public final P_2 f = new P_2();
    public final P_2 g = new P_2();
    public final P_2 i = new P_2();
    public final P_2 k = new P_2();
    public final P_2 l = new P_2();
    public final P_2 m = new P_2();
    public final P_2 n = new P_2();

    public N_2(l0 owner) {
        super(owner);
    }

    public static O_2 o(String appId) {
        return new O_2(appId);
    }
}
