// Stand-in: Play services base internal, R8 name.
package k2;

public class a_2 {
    public static int e;
}
