// Stand-in: Play services base internal, R8 name.
package Y0;

public class s_2 {
    public boolean b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public void m(i2.b_2 result) {
    }
}
