package B4;

/** zxing's ParsedResult as the code reads it: type is the ParsedResultType ordinal plus one. */
public class ParsedResult {
    /**
     * Holds the ordinal plus one, so the first ParsedResultType is 1.
     */
    public final int type;

    public ParsedResult(int type) {
        this.type = type;
    }
}
