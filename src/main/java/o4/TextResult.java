package o4;

import B4.ParsedResult;

/** zxing's TextParsedResult as the code reads it. */
public final class TextResult extends ParsedResult {
    public final String text;

    public TextResult(String text) {
        // Kind 5 marks plain text; ResultParser builds it for zxing's TEXT type.
        super(5);
        this.text = text;
    }
}
