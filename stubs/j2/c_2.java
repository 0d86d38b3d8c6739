// Stand-in: Play services base internal, R8 name.
package j2;

import java.util.Collections;
import java.util.Set;

public class c_2 {
    public boolean l() {
        return false;
    }

    public void m(k2.i accessor, Set scopes) {
    }

    public Set b() {
        return Collections.emptySet();
    }

    public void c(String reason) {
    }
}
