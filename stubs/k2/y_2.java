// Stand-in: Play services base internal, R8 name.
package k2;

public final class y_2 {
    public static String e(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }

    public static <T> T i(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }

    public static void k(String message, boolean state) {
        if (!state) throw new IllegalStateException(message);
    }
}
