/*
 * Copies the recipient numbers, subject and message body of a parsed SMS result into final fields
 * under type code 8.
 */
package o4;

import B4.ParsedResult;

import com.google.zxing.client.result.SMSParsedResult;

/** zxing's SMSParsedResult as the code reads it. */
public final class SmsResult extends ParsedResult {
    public final String[] numbers;
    public final String subject;
    public final String message;

    public SmsResult(SMSParsedResult parsed) {
        super(8);
        numbers = parsed.getNumbers();
        subject = parsed.getSubject();
        message = parsed.getBody();
    }
}
