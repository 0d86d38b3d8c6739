// Stand-in: Play services base internal, R8 name.
package C2;

public class g_2 {
    public i2.b_2 b;
    public k2.r_2 c;
}
