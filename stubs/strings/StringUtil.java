// R8's outlined string concatenation.
package strings;

public final class StringUtil {
    public static String concat(String first, String second) {
        return first + second;
    }
}
