// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package C2;

import Y0.r_2;

public class g_2 {
    public i2.b_2 b;
    public r_2 c;
}
