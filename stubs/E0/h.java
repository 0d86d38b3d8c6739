// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package E0;

public class h {
    public boolean n() { return false; }
    public void o(Object p0) { }
}
