// zxing's Data Matrix MinimalEncoder.isExtendedASCII (package-private there).
package encoding;

public final class AsciiRules {
    public static boolean isExtended(char ch, int fnc1) {
        return ch != fnc1 && ch >= 128 && ch <= 255;
    }
}
