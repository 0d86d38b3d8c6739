/*
 * Copies a parsed contact card's names, addresses, organisation, job title, phone numbers, emails,
 * URLs and note into final fields, tagged with type code 1.
 */
package o4;

import B4.ParsedResult;

import com.google.zxing.client.result.AddressBookParsedResult;

/** zxing's AddressBookParsedResult as the code reads it. */
public final class VCardResult extends ParsedResult {
    public final String[] name;
    public final String[] addresses;
    public final String company;
    public final String jobTitle;
    public final String[] phones;
    public final String[] emails;
    public final String[] websites;
    public final String note;

    public VCardResult(AddressBookParsedResult parsed) {
        super(1);
        name = parsed.getNames();
        addresses = parsed.getAddresses();
        // The card's organisation becomes company, and its title becomes jobTitle.
        company = parsed.getOrg();
        jobTitle = parsed.getTitle();
        phones = parsed.getPhoneNumbers();
        emails = parsed.getEmails();
        websites = parsed.getURLs();
        note = parsed.getNote();
    }
}
