package text;

/** Escapes the characters that are special in MECARD-style fields (WIFI:): \ ; , : " */
public final class TextEscaper {
    public static String escape(String value) {
        StringBuilder sb = new StringBuilder();
        for (char c : value.toCharArray()) {
            // Each special character gets one backslash before it: a;b becomes a\;b. A null value
            // throws.
            if ("\\;,:\"".indexOf(c) >= 0) {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
