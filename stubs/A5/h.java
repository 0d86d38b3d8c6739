// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package A5;

import C5.k_2;

public class h {
    public Runnable o() { return null; }
    public k_2 c;
}
