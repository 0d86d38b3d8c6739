// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package z2;

public class v1_2 {
    public D1_2 N(Object p0) { return null; }
    public void J(Object p0, Object p1) { }
    public void v(Object p0, Object p1) { }
}
