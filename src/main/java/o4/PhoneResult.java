package o4;

import B4.ParsedResult;

import com.google.zxing.client.result.TelParsedResult;

/** zxing's TelParsedResult as the code reads it. */
public final class PhoneResult extends ParsedResult {
    public final String number;

    public PhoneResult(TelParsedResult parsed) {
        // Kind 7 marks a telephone result; the number keeps zxing's text as given.
        super(7);
        number = parsed.getNumber();
    }
}
