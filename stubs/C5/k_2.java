// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package C5;

public class k_2 {
    public CharSequence m(Object p0, Object p1) { return null; }
}
