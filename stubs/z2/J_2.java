// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package z2;

public class J_2 {
    public N_2 c() { return null; }
    public boolean b;
    public int c;
    public b_2 d;
    public Object e;
    public Object f;
    public Object g;
    public Set h() { return null; }
    public Set h;
    public Object i;
    public s_2 k;
    public P_2 l;
    public CharSequence m;
    public Object o;
    public Object p;
    public String p() { return null; }
    public l0 a;
    public CharSequence m() { return null; }
    public void n() { }
}
