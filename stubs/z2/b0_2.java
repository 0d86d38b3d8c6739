// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package z2;

public class b0_2 {
    public W_2 b;
    public boolean c() { return false; }
    public boolean d() { return false; }
}
