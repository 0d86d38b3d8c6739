// R8's helper for unboxed enums (stored as ordinal + 1, 0 for null): the ordinal.
package util;

public final class IntEnums {
    public static int ordinal(int value) {
        if (value == 0) throw new NullPointerException();
        return value - 1;
    }
}
