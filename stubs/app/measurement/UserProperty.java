// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package app.measurement;

public class UserProperty {
    public String name;
    public Object value;

    public Object value() {
        return value;
    }
}
