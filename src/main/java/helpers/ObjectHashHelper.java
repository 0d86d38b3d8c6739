package helpers;

/** Kotlin string-template helpers that R8 merged: append a value and a suffix, join two strings. */
public final class ObjectHashHelper {
    /**
     * Mutates sb. The returned string includes everything appended before this call.
     */
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String concatenate(String a, String b) {
        return a + b;
    }

    /** zxing's QR data masks 1..8 (000..111): whether the module at row i, column j is masked. */
    public static boolean isMasked(int mask, int i, int j) {
        switch (mask) {
            case 1: return ((i + j) & 1) == 0;
            case 2: return (i & 1) == 0;
            case 3: return j % 3 == 0;
            case 4: return (i + j) % 3 == 0;
            case 5: return ((i / 2 + j / 3) & 1) == 0;
            case 6: return i * j % 6 == 0;
            // A remainder below 3 is the same as (i*j%2 + i*j%3) being even. For example, i*j=2
            // gives 0+2, which is masked.
            case 7: return i * j % 6 < 3;
            // Mask 8, and any value outside 1..7, uses this pattern. For example, (1,1): 1+1+1=3,
            // odd, so the module is not masked.
            default: return ((i + j + i * j % 3) & 1) == 0;
        }
    }

    public static IllegalArgumentException unexpectedElement(java.util.Iterator<?> it) {
        // Consumes one element. It throws NoSuchElementException instead if the iterator is empty.
        return new IllegalArgumentException("Unexpected element: " + it.next());
    }
}
