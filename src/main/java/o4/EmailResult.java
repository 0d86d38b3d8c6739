/*
 * Copies the recipient list, subject and body of a parsed email result into final fields, tagged
 * with type code 2.
 */
package o4;

import B4.ParsedResult;

import com.google.zxing.client.result.EmailAddressParsedResult;

/** zxing's EmailAddressParsedResult as the code reads it. */
public final class EmailResult extends ParsedResult {
    public final String[] recipients;
    public final String subject;
    public final String body;

    public EmailResult(EmailAddressParsedResult parsed) {
        super(2);
        recipients = parsed.getTos();
        subject = parsed.getSubject();
        body = parsed.getBody();
    }
}
