// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package x0;

public class w_2 {
    public long c;
    public Object h;
}
