// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package z2;

public class n0_2 {
    public b_2 d;
}
