// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package app.measurement;

public class EventNameFilter {
    public static final String[] sourceNames = {};
    public static final String[] targetNames = {};

    public static String convert(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) return to[i];
        }
        return null;
    }
}
