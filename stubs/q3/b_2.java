// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package q3;

import z2.A0_2;
import z2.p1_2;

public class b_2 {
    public A0_2 c;
    public p1_2 b;
    public boolean b(Object p0) { return false; }
}
