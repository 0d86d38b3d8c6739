// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

import java.util.List;

public class J_2 extends MeasurementComponent {
    public long o;
    public String p;
    public long h;
    public String c;
    public String f;
    public String d;
    public int e;
    public long g;
    public String l;
    public String m;
    public List i;
    public int k;

    public J_2(l0 owner) {
        super(owner);
    }

    public String p() {
        return p;
    }

    public String q() {
        return l;
    }
}
