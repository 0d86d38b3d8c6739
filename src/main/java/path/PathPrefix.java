package path;

/** StringBuilder started with a folder prefix (an inlined string template). */
public final class PathPrefix {
    public static StringBuilder withPrefix(String prefix) {
        // The builder starts with the prefix so callers append the rest of the path.
        return new StringBuilder(prefix);
    }
}
