/*
 * Turns a decoded barcode into a typed scan-result model, then turns that model into Android
 * intents that act on it. parseScanResult runs the parser list over the decoded text. It sorts QR
 * content into links (sub-typed by host or scheme), MATMSG email, SMS, phone, email, event,
 * contact, Wi-Fi or text, and every other format into product or generic barcode data.
 * performAction takes an action code and such a model, then either copies text to the clipboard or
 * posts an intent (possibly null) to actionEvent. It relies on describe for readable text and on
 * openLink and resolveAppIntent to prefer an installed app for known link types. openResult posts
 * the result-screen intent to openEvent.
 */
package app.scan;

import B4.ParsedResult;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.dispatch.ReflectionHelper;
import app.util.Delegate;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.BarcodeData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.EmailData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.EventData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.MessageData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.PhoneData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.ProductData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.ScanResultData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.TextData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.UrlData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.VCardData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.WifiData;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.scan.OpenLinkActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.scan.ScanResultActivity;

import com.applovin.impl.StringUtils;

import g.CreateHistoryRepository;

import h1.UrlHelper;

import com.google.zxing.BarcodeFormat;
import h4.DecodeCallback;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import L3.CornerSizeModel;

import o4.CalendarResult;
import o4.EmailResult;
import o4.PhoneResult;
import o4.ProductResult;
import o4.ResultParser;
import o4.SmsResult;
import o4.TextResult;
import o4.VCardResult;
import o4.WifiResult;

/**
 * <h1>ScanResultViewModel</h1>
 *
 * <p>Maps decoded scans to {@link ScanResultData} ({@link #parseScanResult}),
 * dispatches the result actions ({@link #performAction}) and publishes the
 * intents to launch through LiveData.
 */
public class ScanResultViewModel extends AndroidViewModel {

    public final MutableLiveData<Intent> errorEvent = new MutableLiveData<>();

    /**
     * Receives every intent that performAction and openLink produce. It is set to null when an
     * action has nothing to launch, for example share with an empty description or SMS for a type
     * other than text or message, so observers must null-check before starting an activity.
     */
    public final MutableLiveData<Intent> actionEvent = new MutableLiveData<>();

    public final MutableLiveData<DecodeCallback> resultEvent =
        new MutableLiveData<>();

    /**
     * openResult posts its ScanResultActivity intent here, and nothing is posted for a null
     * result.
     */
    public final MutableLiveData<Object> openEvent = new MutableLiveData<>();

    public final MutableLiveData<String> messageEvent = new MutableLiveData<>();

    public final MutableLiveData<ScanResultData> dataEvent =
        new MutableLiveData<>();

    public final MutableLiveData<Integer> statusEvent = new MutableLiveData<>();

    /**
     * Builds the SMS, email, contact and dial intents in performAction through its buildSmsIntent,
     * buildEmailIntent, buildContactIntent and buildDialIntent methods.
     */
    public final Delegate intentFactory;
    /**
     * parseScanResult casts this helper's target field to UrlHelper, so the target must hold a
     * UrlHelper at that point or the cast throws ClassCastException.
     */
    public final Delegate resolver;
    public final CreateHistoryRepository helperFactory;

    /**
     * Sole constructor.
     *
     * @param application the {@link Application}
     */
    public ScanResultViewModel(Application application) {
        super(application);
        this.intentFactory = new Delegate(application, 14);
        this.resolver = new Delegate(application, 19);
        this.helperFactory = new CreateHistoryRepository(16);
    }

    /**
     * Dispatches an action for the given result.
     *
     * @param action the action code
     * @param data   the parsed scan result
     */
    public final void performAction(int action, ScanResultData data) {
        // Action codes handled here: 1 and 11 open the link, 2 copies, 3 shares, 4 adds a contact,
        // 5 emails, 6 texts, 7 dials, 8 opens Wi-Fi settings, 9 copies the Wi-Fi password, 10
        // inserts a calendar event and 13 shows an address on a map. Any other code does nothing
        // and posts no event.
        if (action == 2) {
            // Copy posts no LiveData event. For a data type describe does not handle, the
            // clipboard helper receives describe's empty string.
            ReflectionHelper.copyToClipboard(getApplication(),
                this.describe(data));
        } else if (action == 3) {
            Intent share = null;
            String shareText = this.describe(data);
            // The ACTION_SEND text intent is built only when describe returns non-empty text.
            // Otherwise share stays null and null reaches actionEvent instead of a chooser over an
            // empty message.
            if (!TextUtils.isEmpty(shareText)) {
                share = new Intent(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, shareText);
                share.setType("text/plain");
            }
            // A non-null send intent is wrapped in a chooser titled with the share_via string. A
            // null one is passed through unchanged, which keeps actionEvent's null-means-nothing
            // convention.
            this.actionEvent.setValue(share != null ?
                Intent.createChooser(
                    share,
                    this.getApplication().getString(R.string.share_via)) :
                share);
        } else if (action == 6) {
            // Text data becomes an SMS with an empty recipient and the text as its content.
            // Message data passes its phone and content, but its subject is not passed on. Any
            // other type leaves sms null, and null is posted.
            Intent sms = null;
            Delegate helper =
                this.intentFactory;
            if (data instanceof TextData) {
                sms = helper.buildSmsIntent("",
                    ((TextData) data).getText());
            } else if (data instanceof MessageData) {
                sms = helper.buildSmsIntent(
                    ((MessageData) data).getPhone(),
                    ((MessageData) data).getContent());
            }
            this.actionEvent.setValue(sms);
        } else if (action == 5) {
            Intent email = null;
            Delegate helper =
                this.intentFactory;
            // Text data goes into the last argument with a blank address and subject. Email data
            // passes address, subject and body in that order. An event uses its name as the
            // subject and the full describe output as the body, so every filled event field
            // travels in the mail. Other types post null.
            if (data instanceof TextData) {
                email = helper.buildEmailIntent("", "",
                    ((TextData) data).getText());
            } else if (data instanceof EmailData) {
                email = helper.buildEmailIntent(
                    ((EmailData) data).getEmail(),
                    ((EmailData) data).getSubject(),
                    ((EmailData) data).getBody());
            } else if (data instanceof EventData) {
                email = helper.buildEmailIntent("",
                    ((EventData) data).getEventName(), this.describe(data));
            }
            this.actionEvent.setValue(email);
        } else if (action == 4) {
            Intent contact = null;
            Delegate helper =
                this.intentFactory;
            // Email data and phone data each fill a single slot of the contact intent and leave
            // the other strings blank. The last argument takes a phone list, as the vCard branch
            // shows by passing getPhones(), so a lone phone number is wrapped in a one-element
            // array. Email data passes null for that list.
            if (data instanceof EmailData) {
                contact = helper.buildContactIntent("",
                    ((EmailData) data).getEmail(), "", "", "", "", "",
                    null);
            } else if(data instanceof VCardData) {
                contact = helper.buildContactIntent(
                    ((VCardData) data).getName(),
                    ((VCardData) data).getEmail(),
                    ((VCardData) data).getCompanyName(),
                    ((VCardData) data).getJobTitle(),
                    ((VCardData) data).getNote(),
                    ((VCardData) data).getAddress(),
                    ((VCardData) data).getWebsite(),
                    ((VCardData) data).getPhones());
            } else  if(data instanceof PhoneData) {
                contact = helper.buildContactIntent("", "",
                    "", "", "", "", "",
                    new String[]{((PhoneData) data).getPhone()});
            }
            this.actionEvent.setValue(contact);
        } else if (action == 10) {
            Intent calendar = null;
            // Extras use the CalendarContract event column keys, and each is added only when set.
            // Empty strings and a start or end time of 0 count as absent and are left out of the
            // intent. Non-event data posts null.
            if (data instanceof EventData) {
                EventData event = (EventData) data;
                String title = event.getEventName();
                String location = event.getLocation();
                long startDateTime = event.getStartDateTime();
                long endDataTime = event.getEndDataTime();
                String description = event.getDescription();
                calendar = new Intent(Intent.ACTION_INSERT);
                calendar.setData(CalendarContract.Events.CONTENT_URI);
                if (!TextUtils.isEmpty(title)) {
                    calendar.putExtra("title", title);
                }
                if (!TextUtils.isEmpty(location)) {
                    calendar.putExtra("eventLocation", location);
                }
                if (startDateTime != 0L) {
                    calendar.putExtra("beginTime", startDateTime);
                }
                if (endDataTime != 0L) {
                    calendar.putExtra("endTime", endDataTime);
                }
                if (!TextUtils.isEmpty(description)) {
                    calendar.putExtra("description", description);
                }
            }
            this.actionEvent.setValue(calendar);
        } else if (action == 7) {
            Intent call = null;
            Delegate helper =
                this.intentFactory;
            if (data instanceof PhoneData) {
                call = helper.buildDialIntent(((PhoneData) data).getPhone());
            } else if (data instanceof VCardData) {
                // A vCard may hold several numbers, and only the first is dialled. A null or empty
                // phone array still builds a dial intent with the empty string rather than posting
                // null.
                String number = "";
                if (((VCardData) data).getPhones() != null &&
                    ((VCardData) data).getPhones().length > 0) {
                    number = ((VCardData) data).getPhones()[0];
                }

                call = helper.buildDialIntent(number);
            }
            this.actionEvent.setValue(call);
        } else if (action == 8) {
            // Ignores data: the same Wi-Fi settings intent is posted for any result type.
            Intent settings =
                new Intent(Settings.ACTION_WIFI_SETTINGS);
            this.actionEvent.setValue(settings);
        } else if (action == 1) {
            // Actions 1 and 11 both route to openLink, which always posts a non-null intent
            // because it falls back to OpenLinkActivity.
            this.openLink(data);
        } else if (action == 9) {
            if (data instanceof WifiData) {
                // Only Wi-Fi data has a password to copy. Other types cause no clipboard call and
                // no event.
                ReflectionHelper.copyToClipboard(getApplication(),
                    ((WifiData) data).getPassword());
            }
        } else if (action == 13) {
            Intent maps = null;

            // Only vCard data is checked for an address. The address is URL-encoded into a geo
            // query centred on 0,0, so "1 Main St" becomes geo:0,0?q=1%20Main%20St. A blank
            // address or any other type posts null.
            if (data instanceof VCardData) {
                String uri = ((VCardData) data).getAddress();
                if (!TextUtils.isEmpty(uri)) {
                    maps = new Intent(Intent.ACTION_VIEW);
                    maps.setData(Uri.parse("geo:0,0?q=" + Uri.encode(uri)));
                }
            }
            this.actionEvent.setValue(maps);
        } else if (action == 11) {
            this.openLink(data);
        }
    }

    /**
     * Builds the plain text used by copy, share and the event email. URL, text, phone, product and
     * barcode data return a single field. Structured types emit one "label: value" line per
     * non-empty field, with labels taken from string resources, then drop the final newline. For
     * Wi-Fi with SSID Home, empty security and password pw, the result is two lines: the
     * network-name label followed by ": Home", then the password label followed by ": pw". Any
     * unhandled type returns "".
     */
    public final String describe(ScanResultData data) {
        if (data instanceof UrlData) {
            return ((UrlData) data).getUrl();
        } else if (data instanceof TextData) {
            return ((TextData) data).getText();
        } else if (data instanceof WifiData) {
            WifiData wifi = (WifiData) data;
            Context context = this.getApplication();
            StringBuilder copy = new StringBuilder();
            if (!TextUtils.isEmpty(wifi.getSSID())) {
                copy.append(context.getString(R.string.network_name))
                    .append(": ")
                    .append(wifi.getSSID())
                    .append("\n");
            }
            if (!TextUtils.isEmpty(wifi.getSecurity())) {
                copy.append(context.getString(R.string.security))
                    .append(": ")
                    .append(wifi.getSecurity())
                    .append("\n");
            }
            if (!TextUtils.isEmpty(wifi.getPassword())) {
                copy.append(context.getString(R.string.password))
                    .append(": ")
                    .append(wifi.getPassword())
                    .append("\n");
            }
            // Removes the single trailing "\n" left by the last appended line. The length check
            // keeps setLength from receiving -1 when no field was set, in which case "" is
            // returned.
            if (copy.length() > 0) {
                copy.setLength(copy.length() - 1);
            }

            return copy.toString();
        } else if (data instanceof EmailData) {
            Context context = this.getApplication();
            EmailData email = (EmailData) data;
            StringBuilder copy = new StringBuilder();
            if (!TextUtils.isEmpty(email.getEmail())) {
                copy.append(context.getString(R.string.to))
                    .append(": ")
                    .append(email.getEmail())
                    .append("\n");
            }
            if (!TextUtils.isEmpty(email.getSubject())) {
                copy.append(context.getString(R.string.subject))
                    .append(": ")
                    .append(email.getSubject())
                    .append("\n");
            }
            if (!TextUtils.isEmpty(email.getBody())) {
                copy.append(context.getString(R.string.content))
                    .append(": ")
                    .append(email.getBody())
                    .append("\n");
            }
            if (copy.length() > 0) {
                copy.setLength(copy.length() - 1);
            }

            return copy.toString();
        } else if (data instanceof MessageData) {
            Context context = this.getApplication();
            MessageData sms = (MessageData) data;
            StringBuilder copy = new StringBuilder();
            if (!TextUtils.isEmpty(sms.getPhone())) {
                copy.append(context.getString(R.string.phone))
                    .append(": ")
                    .append(sms.getPhone())
                    .append("\n");
            }
            if (!TextUtils.isEmpty(sms.getSubject())) {
                copy.append(context.getString(R.string.subject))
                    .append(": ")
                    .append(sms.getSubject())
                    .append("\n");
            }
            if (!TextUtils.isEmpty(sms.getContent())) {
                // The content line starts with an extra newline, which leaves a blank line between
                // the phone or subject lines and the content. When content is the only field, the
                // result begins with "\n", because only the trailing newline is trimmed, for
                // example "\n" followed by the content label and ": hello".
                copy.append("\n")
                    .append(context.getString(R.string.content))
                    .append(": ")
                    .append(sms.getContent())
                    .append("\n");
            }
            if (copy.length() > 0) {
                copy.setLength(copy.length() - 1);
            }

            return copy.toString();
        } else if (data instanceof PhoneData) {
            return ((PhoneData) data).getPhone();
        } else if (data instanceof EventData) {
            Context context = this.getApplication();
            EventData event = (EventData) data;
            StringBuilder copy = new StringBuilder();
            if (!TextUtils.isEmpty(event.getEventName())) {
                copy.append(context.getString(R.string.event_name))
                    .append(": ")
                    .append(event.getEventName())
                    .append("\n");
            }
            if (!TextUtils.isEmpty(event.getLocation())) {
                copy.append(context.getString(R.string.location))
                    .append(": ")
                    .append(event.getLocation())
                    .append("\n");
            }
            // Times are compared against 0, the same unset value the calendar action in
            // performAction uses. They are printed through the formatted getters rather than as
            // raw numbers.
            if (event.getStartDateTime() != 0) {
                copy.append(context.getString(R.string.start_time))
                    .append(": ")
                    .append(event.getFormattedStartDateTime())
                    .append("\n");
            }
            if (event.getEndDataTime() != 0) {
                copy.append(context.getString(R.string.end_time))
                    .append(": ")
                    .append(event.getFormattedEndDateTime())
                    .append("\n");
            }
            if (!TextUtils.isEmpty(event.getDescription())) {
                copy.append(context.getString(R.string.description))
                    .append(": ")
                    .append(event.getDescription())
                    .append("\n");
            }
            if (copy.length() > 0) {
                copy.setLength(copy.length() - 1);
            }

            return copy.toString();
        } else if (data instanceof VCardData) {
            Context context = this.getApplication();
            VCardData vcard = (VCardData) data;
            StringBuilder copy = new StringBuilder();
            if (!TextUtils.isEmpty(vcard.getName())) {
                copy.append(context.getString(R.string.name))
                    .append(": ")
                    .append(vcard.getName())
                    .append("\n");
            }
            // The phone line is added whenever the array has at least one entry. Its text comes
            // from getPhoneAsString rather than from a single array element.
            if (vcard.getPhones() != null &&
                vcard.getPhones().length > 0) {
                copy.append(context.getString(R.string.phone))
                    .append(": ")
                    .append(vcard.getPhoneAsString())
                    .append("\n");
            }
            if (!TextUtils.isEmpty(vcard.getEmail())) {
                copy.append(context.getString(R.string.email))
                    .append(": ")
                    .append(vcard.getEmail())
                    .append("\n");
            }
            if (!TextUtils.isEmpty(vcard.getAddress())) {
                copy.append(context.getString(R.string.address))
                    .append(": ")
                    .append(vcard.getAddress())
                    .append("\n");
            }
            if (!TextUtils.isEmpty(vcard.getCompanyName())) {
                copy.append(context.getString(R.string.company))
                    .append(": ")
                    .append(vcard.getCompanyName())
                    .append("\n");
            }
            if (!TextUtils.isEmpty(vcard.getJobTitle())) {
                copy.append(context.getString(R.string.job_title))
                    .append(": ")
                    .append(vcard.getJobTitle())
                    .append("\n");
            }
            if (!TextUtils.isEmpty(vcard.getWebsite())) {
                copy.append(context.getString(R.string.website))
                    .append(": ")
                    .append(vcard.getWebsite())
                    .append("\n");
            }
            if (copy.length() > 0) {
                copy.setLength(copy.length() - 1);
            }

            return copy.toString();
        } else if (data instanceof ProductData) {
            return ((ProductData) data).getText();
        } else if (data instanceof BarcodeData) {
            return ((BarcodeData) data).getText();
        }

        return "";
    }

    /**
     * Returns a VIEW intent for the URL, restricted to targetPackage. It returns null when data is
     * not UrlData, when the URL is null, or when the package manager finds no activity in that
     * package able to handle it. openLink treats that null as the signal to use its in-app
     * fallback.
     */
    public final Intent resolveAppIntent(ScanResultData data,
                                         String targetPackage) {
        String url = null;
        if (data instanceof UrlData) {
            url = ((UrlData) data).getUrl();
        }
        Intent protoApp = null;
        if (url == null) {
            return null;
        }
        Uri resultUri = Uri.parse(url);
        protoApp = new Intent(Intent.ACTION_VIEW, resultUri);
        protoApp.setPackage(targetPackage);
        if (protoApp.resolveActivity(
            this.getApplication().getPackageManager()) == null) {
            protoApp = null;
        }

        return protoApp;
    }

    /**
     * Navigates to the result screen for {@code result}; does nothing for
     * {@code null}.
     *
     * @param result          the parsed scan result
     * @param launchedOnStart passed on as the {@code from_history} extra
     */
    public final void openResult(ScanResultData result,
                                 boolean launchedOnStart) {
        if (result != null) {
            Intent intent = new Intent(
                this.getApplication(), ScanResultActivity.class
            );
            // Uses the same "scan_result" extra key that openLink uses for its OpenLinkActivity
            // fallback, so both screens receive the whole model under one name.
            intent.putExtra("scan_result",
                result);
            intent.putExtra("from_history", launchedOnStart);
            this.openEvent.setValue(intent);
        }
    }

    /**
     * Types 11, 12, 17, 13, 20 and 16 each try one fixed app package, and type 2 tries the store
     * app only when the URL starts with the store details prefix, for example ".../details?id=x".
     * Every other type, including 15, 19, 21, 24, 27 to 33 set by parseScanResult, goes straight
     * to the fallback. data must be non-null because getType is called first.
     */
    public final void openLink(ScanResultData data) {
        Intent link = null;
        if (data.getType() == 11) {
            link = this.resolveAppIntent(data, "com.facebook.katana");
        } else if (data.getType() == 12) {
            link = this.resolveAppIntent(data, "com.instagram.android");
        } else if (data.getType() == 17) {
            link = this.resolveAppIntent(data, "com.twitter.android");
        } else if (data.getType() == 13) {
            link = this.resolveAppIntent(data, "com.whatsapp");
        } else if (data.getType() == 20) {
            link = this.resolveAppIntent(data, "com.viber.voip");
        } else if (data.getType() == 16) {
            link = this.resolveAppIntent(data,
                "com.google.android.youtube");
        } else if (data.getType() == 2 &&
            data instanceof UrlData &&
            ((UrlData) data).getUrl().startsWith(
                "https://play.google.com/store/apps/details?id=")) {
            link = this.resolveAppIntent(data, "com.android.vending");
        }
        // No matching app installed: fall back to the in-app link screen.
        if (link == null) {
            link = new Intent(
                this.getApplication(), OpenLinkActivity.class);
            link.putExtra("scan_result",
                data);
        }
        this.actionEvent.setValue(link);
    }

    /**
     * Parses a {@link DecodeCallback} into a {@link ScanResultData}.
     *
     * @param result the decoded result
     * @return the parsed result data or {@code null}
     */
    public final ScanResultData parseScanResult(DecodeCallback result) {
        // Every localized title below is read through this helper's context rather than through
        // getApplication().
        UrlHelper helper =
            (UrlHelper) this.resolver.target;
        // The first parser that recognises the text wins; plain text otherwise.
        ParsedResult parsedResult = null;
        // Each parser receives the whole decoded result. When several parsers would accept the
        // same text, the order of ResultParser.PARSERS decides which interpretation it gets.
        for (ResultParser parser : ResultParser.PARSERS) {
            parsedResult = parser.parse(result);
            if (parsedResult != null) {
                break;
            }
        }
        // After this fallback parsedResult is never null, so reading parsedResult.type below
        // cannot throw.
        if (parsedResult == null) {
            parsedResult = new TextResult(result.text);
        }

        ScanResultData resultData = null;
        String value = result.text;
        BarcodeFormat format = result.format;
        // value is the raw decoded text and type is the parser's classification. The QR branch
        // tests both: the link gate and MATMSG work on value, the remaining cases on type.
        int type = parsedResult.type;
        Context context = helper.context;
        // Only QR codes get content classification. Every other format goes to the product and
        // barcode branch at the end.
        if (format == BarcodeFormat.QR_CODE) {
            // A QR code counts as a link when the text is a valid URL according to URLUtil, or
            // starts case-insensitively with one of the five app schemes listed, or has a host
            // beginning with one of the listed domains, or the parser reported type 4. This gate
            // runs before the MATMSG and parser-type checks, so a link wins over them. Empty text
            // can only pass through type 4.
            if (!TextUtils.isEmpty(value) && (URLUtil.isValidUrl(value) ||
                !TextUtils.isEmpty(value) &&
                    (!TextUtils.isEmpty(value) &&
                        (value.toLowerCase(Locale.ENGLISH).startsWith(
                            "fb:") ||
                            UrlHelper.extractHost(value).startsWith(
                                "facebook.com") ||
                            UrlHelper.extractHost(value).startsWith(
                                "fb.com"))
                        ||
                        (!TextUtils.isEmpty(value) &&
                            (value.toLowerCase(Locale.ENGLISH).startsWith(
                                "instagram:") ||
                                UrlHelper.extractHost(value).startsWith(
                                    "instagram.com"))) ||
                        (!TextUtils.isEmpty(value) &&
                            (value.toLowerCase(Locale.ENGLISH).startsWith(
                                "twitter:") ||
                                UrlHelper.extractHost(value).startsWith(
                                    "twitter.com"))) ||
                        (!TextUtils.isEmpty(value) &&
                            (value.toLowerCase(Locale.ENGLISH).startsWith(
                                "whatsapp:") ||
                                UrlHelper.extractHost(value).startsWith(
                                    "whatsapp.com"))) ||
                        (!TextUtils.isEmpty(value) &&
                            value.toLowerCase(Locale.ENGLISH).startsWith(
                                "viber:") ||
                            UrlHelper.extractHost(value).startsWith(
                                "viber.com")))) ||
                type == 4) {
                resultData = new UrlData(value);
                if (!TextUtils.isEmpty(value) &&
                    (value.toLowerCase(Locale.ENGLISH).startsWith(
                        "fb://profile/") ||
                        value.toLowerCase(Locale.ENGLISH).startsWith(
                            "fb://page/") ||
                        UrlHelper.extractHost(value).startsWith(
                            "facebook.com") ||
                        UrlHelper.extractHost(value).startsWith(
                            "fb.com"))) {
                    resultData.setType(11);
                    resultData.setTitle(context.getString(
                        R.string.type_facebook));
                } else if (!TextUtils.isEmpty(value) &&
                    (value.toLowerCase(Locale.ENGLISH).startsWith(
                        "twitter://user?screen_name=") ||
                    UrlHelper.extractHost(value).startsWith(
                        "twitter.com"))) {
                    resultData.setType(17);
                    resultData.setTitle(context.getString(
                        R.string.type_x));
                } else if (!TextUtils.isEmpty(value) &&
                    (value.toLowerCase(Locale.ENGLISH).startsWith(
                        "https://www.threads.com/@") ||
                    value.toLowerCase(Locale.ENGLISH).startsWith(
                        "https://www.threads.net/@") ||
                    UrlHelper.extractHost(value).startsWith(
                        "threads.com") ||
                    UrlHelper.extractHost(value).startsWith(
                        "threads.net"))) {
                    resultData.setType(30);
                    resultData.setTitle(context.getString(
                        R.string.type_threads));
                } else if ((!TextUtils.isEmpty(value) &&
                    value.toLowerCase(Locale.ENGLISH).startsWith(
                        "instagram://user?username=")) ||
                    UrlHelper.extractHost(value).startsWith(
                        "instagram.com")) {
                    resultData.setType(12);
                    resultData.setTitle(context.getString(
                        R.string.type_instagram));
                } else if ((!TextUtils.isEmpty(value) &&
                    value.toLowerCase(Locale.ENGLISH).startsWith(
                        "viber://add?number=")) ||
                    UrlHelper.extractHost(value).startsWith(
                        "viber.com")) {
                    resultData.setType(20);
                    resultData.setTitle(context.getString(
                        R.string.type_viber));
                } else if ((!TextUtils.isEmpty(value) &&
                    value.toLowerCase(Locale.ENGLISH).startsWith(
                        "whatsapp://send?phone=")) ||
                    UrlHelper.extractHost(value).startsWith(
                        "whatsapp.com")) {
                    resultData.setType(13);
                    resultData.setTitle(context.getString(
                        R.string.type_whatsapp));
                } else if ((!TextUtils.isEmpty(value)
                    && UrlHelper.extractHost(value).startsWith("youtube.com"))) {
                    resultData.setType(16);
                    resultData.setTitle(context.getString(
                        R.string.type_youtube));
                } else if ((!TextUtils.isEmpty(value) &&
                    UrlHelper.extractHost(value).startsWith(
                        "snapchat.com"))) {
                    // From here on each branch tests the host only, assigning types 15, 19, 21,
                    // 24, 27, 29, 28, 31, 32 and 33. Because the gate names just five hosts, such
                    // values get here only when URLUtil already accepted them or the parser
                    // returned type 4.
                    resultData.setType(15);
                    resultData.setTitle(context.getString(R.string.type_snapchat));
                } else if ((!TextUtils.isEmpty(value) &&
                    UrlHelper.extractHost(value).startsWith(
                        "paypal.me"))) {
                    resultData.setType(19);
                    resultData.setTitle(context.getString(R.string.type_paypal));
                } else if ((!TextUtils.isEmpty(value) &&
                    UrlHelper.extractHost(value).startsWith(
                        "pinterest.com"))) {
                    resultData.setType(21);
                    resultData.setTitle(context.getString(R.string.type_pinterest));
                } else if ((!TextUtils.isEmpty(value) &&
                    UrlHelper.extractHost(value).startsWith(
                        "linkedin.com"))) {
                    resultData.setType(24);
                    resultData.setTitle(context.getString(R.string.type_linkedin));
                } else if ((!TextUtils.isEmpty(value) &&
                    UrlHelper.extractHost(value).startsWith(
                        "tiktok.com"))) {
                    resultData.setType(27);
                    resultData.setTitle(context.getString(R.string.type_tiktok));
                } else if ((!TextUtils.isEmpty(value) &&
                    UrlHelper.extractHost(value).startsWith(
                        "wechat.com")) ||
                    UrlHelper.extractHost(value).contains("weixin.qq.com")) {
                    // The second test uses contains rather than startsWith. Any host with
                    // weixin.qq.com anywhere inside it, such as a subdomain, also becomes type 29.
                    resultData.setType(29);
                    resultData.setTitle(context.getString(R.string.type_wechat));
                } else if ((!TextUtils.isEmpty(value) &&
                    UrlHelper.extractHost(value).startsWith(
                        "line.me"))) {
                    resultData.setType(28);
                    resultData.setTitle(context.getString(R.string.type_line));
                } else if (!TextUtils.isEmpty(value) && (
                    UrlHelper.extractHost(value).startsWith("twitch.tv") ||
                        UrlHelper.extractHost(value).startsWith("clips.twitch.tv"))
                ) {
                    resultData.setType(31);
                    resultData.setTitle(context.getString(R.string.type_twitch));
                } else if (!TextUtils.isEmpty(value) && (
                    UrlHelper.extractHost(value).startsWith("discord.gg") ||
                        UrlHelper.extractHost(value).startsWith("discord.com") ||
                        UrlHelper.extractHost(value).startsWith("discordapp.com"))
                ) {
                    resultData.setType(32);
                    resultData.setTitle(context.getString(R.string.type_discord));
                } else if (!TextUtils.isEmpty(value) && (
                    UrlHelper.extractHost(value).startsWith("reddit.com") ||
                        value.toLowerCase(Locale.ENGLISH).startsWith("reddit:"))
                ) {
                    resultData.setType(33);
                    resultData.setTitle(context.getString(R.string.type_reddit));
                } else {
                    resultData.setType(2);
                    resultData.setTitle(context.getString(
                        R.string.website));
                }
            } else if (!TextUtils.isEmpty(value) &&
                value.toUpperCase(Locale.ENGLISH).startsWith(
                    "MATMSG:TO:")) {
                Pattern pattern = Pattern.compile(
                    "MATMSG:TO:(.*);SUB:(.*);BODY:(.*)",
                    Pattern.CASE_INSENSITIVE);
                Pattern pattern1 = Pattern.compile(
                    "MATMSG:TO:(.*);SUB:(.*)",
                    Pattern.CASE_INSENSITIVE);
                Pattern pattern2 = Pattern.compile(
                    "MATMSG:TO:(.*);BODY:(.*)",
                    Pattern.CASE_INSENSITIVE);
                Pattern pattern3 = Pattern.compile(
                    "MATMSG:TO:(.*)", Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(value);
                Matcher matcher1 = pattern1.matcher(value);
                Matcher matcher2 = pattern2.matcher(value);
                Matcher matcher3 = pattern3.matcher(value);

                if (matcher.find()) {
                    resultData = new EmailData(
                        String.valueOf(matcher.group(1))
                            .replaceAll(";", ""),
                        6,
                        context.getString(R.string.type_email)
                    );
                    ((EmailData) resultData).setSubject(
                        String.valueOf(matcher.group(2))
                            .replaceAll(";", "")
                    );
                    ((EmailData) resultData).setBody(
                        String.valueOf(matcher.group(3))
                            .replaceAll(";", "")
                    );
                } else if (matcher1.find()) {
                    resultData = new EmailData(
                        String.valueOf(matcher1.group(1))
                            .replaceAll(";", ""),
                        6,
                        context.getString(R.string.type_email)
                    );
                    ((EmailData) resultData).setSubject(
                        String.valueOf(matcher1.group(2))
                            .replaceAll(";", "")
                    );
                } else if (matcher2.find()) {
                    resultData = new EmailData(
                        String.valueOf(matcher2.group(1))
                            .replaceAll(";", ""),
                        6,
                        context.getString(R.string.type_email)
                    );
                    ((EmailData) resultData).setBody(
                        String.valueOf(matcher2.group(2))
                            .replaceAll(";", "")
                    );
                } else if (matcher3.find()) {
                    resultData = new EmailData(
                        String.valueOf(matcher3.group(1))
                            .replaceAll(";", ""),
                        6,
                        context.getString(R.string.type_email)
                    );
                } else {
                    resultData = new EmailData(value,
                        6,
                        context.getString(R.string.type_email));
                }
            } else if (type == 8) {
                // All SMS numbers are joined with newlines into the single phone field, so two
                // numbers 111 and 222 become "111\n222". The model type is 7.
                SmsResult smsResult = (SmsResult) parsedResult;
                resultData = new MessageData(
                    StringUtils.join("\n",
                        smsResult.numbers),
                    7,
                    context.getString(R.string.type_sms));
                ((MessageData) resultData).setSubject(
                    smsResult.subject);
                ((MessageData) resultData).setContent(
                    smsResult.message);
            } else if (type == 7) {
                PhoneResult phoneResult = (PhoneResult) parsedResult;
                resultData = new PhoneData(
                    phoneResult.number,
                    5,
                    context.getString(R.string.type_phone));
            } else if (type == 2) {
                // Recipients are newline-joined into the one address field. The result uses model
                // type 6, the same as the MATMSG path above, so later code treats both alike.
                EmailResult emailResult = (EmailResult) parsedResult;
                resultData = new EmailData(StringUtils.join(
                    "\n", emailResult.recipients),
                    6,
                    context.getString(R.string.type_email));
                ((EmailData) resultData).setSubject(
                    emailResult.subject);
                ((EmailData) resultData).setBody(emailResult.body);
            } else if (type == 9) {
                CalendarResult calendarResult =
                    (CalendarResult) parsedResult;
                // Start and end are copied as given. A value of 0 there is later treated as unset
                // by both describe and the calendar action.
                resultData = new EventData(calendarResult.title,
                    8, context.getString(R.string.type_event));
                ((EventData) resultData).setLocation(
                    calendarResult.location);
                ((EventData) resultData).setStartDateTime(
                    calendarResult.start);
                ((EventData) resultData).setEndDataTime(
                    calendarResult.end);
                ((EventData) resultData).setDescription(
                    calendarResult.description);
            } else if (type == 1) {
                VCardResult vCardResult = (VCardResult) parsedResult;
                // The model type is 9 when the card has at least one address and 3 otherwise, for
                // example 3 for a null or empty address array. Name parts are joined with spaces,
                // emails and websites with ", ", and phones are kept as an array for the dial and
                // contact actions.
                resultData = new VCardData(StringUtils.join(
                    " ", vCardResult.name),
                    vCardResult.addresses != null && vCardResult.addresses.length != 0 ?
                        9 : 3,
                    context.getString(R.string.type_contact));
                ((VCardData) resultData).setAddress(
                    StringUtils.join(", ", vCardResult.addresses));
                ((VCardData) resultData).setCompanyName(
                    vCardResult.company);
                ((VCardData) resultData).setJobTitle(
                    vCardResult.jobTitle);
                ((VCardData) resultData).setPhones(
                    vCardResult.phones);
                ((VCardData) resultData).setEmail(
                    StringUtils.join(", ", vCardResult.emails));
                ((VCardData) resultData).setWebsite(
                    StringUtils.join(", ", vCardResult.websites));
                ((VCardData) resultData).setNote(
                    vCardResult.note);
                // Addresses are first joined with ", ", then any line breaks inside one address
                // become ", " too. For example, ["1 Main\nTown", "Box 5"] becomes "1 Main, Town,
                // Box 5", a single line that describe and the geo query in performAction both use.
                if (!TextUtils.isEmpty(((VCardData) resultData).getAddress())) {
                    ((VCardData) resultData).setAddress(
                        ((VCardData) resultData).getAddress().replaceAll(
                            "\n", ", "));
                }
            } else if (type == 10) {
                WifiResult wifiResult = (WifiResult) parsedResult;
                // Wi-Fi data gets model type 4, and its password, security and hidden flag are
                // copied straight from the parser.
                resultData = new WifiData(
                    wifiResult.ssid,
                    4,
                    context.getString(R.string.type_wifi));
                ((WifiData) resultData).setPassword(
                    wifiResult.password);
                ((WifiData) resultData).setSecurity(
                    wifiResult.security);
                ((WifiData) resultData).setHidden(wifiResult.hidden);
            } else if (type == 5) {
                // QR text becomes TextData of type 1. Any other parser type inside a QR code
                // matches none of these branches, so resultData stays null and the method returns
                // null.
                TextResult textResult = (TextResult) parsedResult;
                resultData = new TextData(textResult.text,
                    1, context.getString(R.string.type_text));
            }
        } else {
            // Parser type 3 gives ProductData of type 26, type 5 gives BarcodeData of type 25 from
            // the parsed text, and any other type gives BarcodeData over the raw text. Each one
            // passes the barcode format through CornerSizeModel.formatCode as a constructor
            // argument.
            if (type == 3) {
                ProductResult productResult = (ProductResult) parsedResult;
                resultData = new ProductData(productResult.productId,
                    26,
                    CornerSizeModel.formatCode(
                        format), context.getString(R.string.type_product));
            } else if (type == 5) {
                TextResult textResult = (TextResult) parsedResult;
                resultData = new BarcodeData(textResult.text,
                    25,
                    CornerSizeModel.formatCode(
                        format), context.getString(R.string.type_barcode));
            } else {
                resultData = new BarcodeData(value,
                    25,
                    CornerSizeModel.formatCode(
                        format), context.getString(R.string.type_barcode));
            }
        }

        // The original decoded text is stored on every non-null result. Even where fields were
        // rewritten, such as stripped semicolons or joined numbers, the raw scan stays available.
        if (resultData != null) {
            resultData.setRawResult(result.text);
        }

        return resultData;
    }

}
