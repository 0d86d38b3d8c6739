// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package app.measurement;

public class StringUtils {
    public StringUtils(String value) {
    }
}
