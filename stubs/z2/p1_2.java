// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package z2;

public class p1_2 {
    public Long b;
    public int c;
    public String a;
}
