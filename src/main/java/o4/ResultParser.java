/*
 * Maps a decoded scan to the app's own result objects. zxing's ResultParser classifies the raw
 * result, and a switch on the reported type wraps it in the matching subclass. Each subclass
 * carries its own integer type code, and every cast matches the type zxing reports for that
 * branch.
 */
package o4;

import B4.ParsedResult;

import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.ProductParsedResult;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.TextParsedResult;
import com.google.zxing.client.result.WifiParsedResult;

import h4.DecodeCallback;

/**
 * zxing's result parsing, handing back the parsed results in the forms the code reads, or null
 * for a type it doesn't read (geo, ISBN, VIN), so that the scan falls back to plain text.
 */
public final class ResultParser {
    /**
     * A one-element array that holds a single shared parser instance.
     */
    public static final ResultParser[] PARSERS = {new ResultParser()};

    public ParsedResult parse(DecodeCallback result) {
        // zxing parses the raw result held in the callback, and its getType value chooses the
        // branch below.
        com.google.zxing.client.result.ParsedResult parsed = com.google.zxing.client.result.ResultParser.parseResult(result.result);
        switch (parsed.getType()) {
            case ADDRESSBOOK:
                return new VCardResult((AddressBookParsedResult) parsed);
            case EMAIL_ADDRESS:
                return new EmailResult((EmailAddressParsedResult) parsed);
            case PRODUCT:
                return new ProductResult((ProductParsedResult) parsed);
            case TEXT:
                return new TextResult(((TextParsedResult) parsed).getText());
            case TEL:
                return new PhoneResult((TelParsedResult) parsed);
            case SMS:
                return new SmsResult((SMSParsedResult) parsed);
            case CALENDAR:
                return new CalendarResult((CalendarParsedResult) parsed);
            case WIFI:
                return new WifiResult((WifiParsedResult) parsed);
            case URI:
                // A link gets a bare result with type code 4, and no fields are copied from it.
                return new ParsedResult(4);
            // Any type without a case yields null, which the caller has to handle.
            default:
                return null;
        }
    }
}
