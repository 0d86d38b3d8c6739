// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public class F_2 {
    public final Object defaultValue;

    public F_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object a(Object override) {
        return override != null ? override : defaultValue;
    }
}
