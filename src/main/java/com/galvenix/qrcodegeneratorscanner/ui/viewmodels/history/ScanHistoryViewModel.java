/*
 * Keeps scan history state for the UI and turns parsed scan results into display text. HistoryTask
 * reads scanHistoryRepository and scanDataParser from here, posts loaded items to scanHistoryItems
 * and delete counts to deletedScanCount, and calls toDisplayText on each loaded item's parsed
 * data. toDisplayText picks a format by the runtime class of the data: single-field types return
 * that field as is, while multi-field types build "label: value" lines from localized strings and
 * skip empty fields.
 */
package com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history;

import com.galvenix.qrcodegeneratorscanner.R;
import json.JsonParser;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import repository.ScanHistoryRepository;

import com.galvenix.qrcodegeneratorscanner.data.models.history.ScanHistoryItem;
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

import java.util.ArrayList;

/**
 * ViewModel for managing the scan history in the application.
 * This class holds the scan history items and the deletion count,
 * and formats the scan data for display.
 *
 */
public class ScanHistoryViewModel extends AndroidViewModel {

    // LiveData for storing scan history items, observed by the UI
    public final MutableLiveData<ArrayList<ScanHistoryItem>> scanHistoryItems = new MutableLiveData<>();

    // LiveData for storing the count of deleted scan history items
    public final MutableLiveData<Long> deletedScanCount = new MutableLiveData<>();

    // Helper class for database operations
    public final ScanHistoryRepository scanHistoryRepository;

    // Parser for handling scan data (e.g., converting JSON to ScanResultData objects)
    public final JsonParser scanDataParser;


    /**
     * Constructor for initializing the ViewModel with the application context.
     *
     * @param application The application instance.
     */
    public ScanHistoryViewModel(Application application) {
        // The stored Application is what getApplication() later returns as the Context for label
        // lookups in toDisplayText.
        super(application);
        scanHistoryRepository = new ScanHistoryRepository(application, 12);
        // One parser instance serves both directions in HistoryTask, writing JSON when saving and
        // reading it when loading, so saved and loaded data share one mapping.
        scanDataParser = new JsonParser();
    }

    /**
     * Converts the provided {@link ScanResultData} object to a human-readable string
     * representation based on its type.
     *
     * @param scanResultData The scan result data to be converted to text.
     * @return A formatted string representing the scan result data.
     */
    public final String toDisplayText(ScanResultData scanResultData) {
        // Each check is a pattern-matching instanceof that binds a typed variable; a null argument
        // matches none and reaches the final return of "".
        if (scanResultData instanceof UrlData urlData) {
            // URL, text, phone, product and barcode data are returned as their single raw field,
            // with no label added.
            return urlData.getUrl();
        } else if (scanResultData instanceof TextData textData) {
            return textData.getText();
        } else if (scanResultData instanceof WifiData wifiData) {
            // Labels come from string resources through the application context, so the output
            // follows the device language.
            Context context = getApplication();
            StringBuilder wifiContent = new StringBuilder();
            // Example: SSID "Home", security "WPA" and an empty password give "<network_name>:
            // Home\n<security>: WPA" after the final trim, with no password line.
            if (!TextUtils.isEmpty(wifiData.getSSID()))
                wifiContent.append(context.getString(R.string.network_name)).append(": ").append(wifiData.getSSID()).append("\n");
            if (!TextUtils.isEmpty(wifiData.getSecurity()))
                wifiContent.append(context.getString(R.string.security)).append(": ").append(wifiData.getSecurity()).append("\n");
            if (!TextUtils.isEmpty(wifiData.getPassword()))
                wifiContent.append(context.getString(R.string.password)).append(": ").append(wifiData.getPassword()).append("\n");
            // Drops the trailing newline; an empty builder stays empty, so "" is returned when
            // no field is present.
            if (wifiContent.length() > 0) {
                wifiContent.setLength(wifiContent.length() - 1);
            }
            return wifiContent.toString();
        } else if (scanResultData instanceof EmailData emailData) {
            Context context = getApplication();
            StringBuilder emailContent = new StringBuilder();
            // Each present field adds one labeled line in the order recipient, subject, body.
            if (!TextUtils.isEmpty(emailData.getEmail()))
                emailContent.append(context.getString(R.string.to)).append(": ").append(emailData.getEmail()).append("\n");
            if (!TextUtils.isEmpty(emailData.getSubject()))
                emailContent.append(context.getString(R.string.subject)).append(": ").append(emailData.getSubject()).append("\n");
            if (!TextUtils.isEmpty(emailData.getBody()))
                emailContent.append(context.getString(R.string.content)).append(": ").append(emailData.getBody()).append("\n");
            // Same trailing-newline trim; "" when email, subject and body are all empty.
            if (emailContent.length() > 0) {
                emailContent.setLength(emailContent.length() - 1);
            }
            return emailContent.toString();
        } else if (scanResultData instanceof MessageData messageData) {
            Context context = getApplication();
            StringBuilder smsContent = new StringBuilder();
            if (!TextUtils.isEmpty(messageData.getPhone()))
                smsContent.append(context.getString(R.string.phone)).append(": ").append(messageData.getPhone()).append("\n");
            if (!TextUtils.isEmpty(messageData.getSubject()))
                smsContent.append(context.getString(R.string.subject)).append(": ").append(messageData.getSubject()).append("\n");
            // The content line starts with an extra newline, leaving a blank line before it; with
            // phone "123" and content "hi" the result is "<phone>: 123\n\n<content>: hi", and with
            // content alone it still begins with "\n".
            if (!TextUtils.isEmpty(messageData.getContent()))
                smsContent.append("\n").append(context.getString(R.string.content)).append(": ").append(messageData.getContent()).append("\n");
            // Trims the last newline; "" when phone, subject and content are all empty.
            if (smsContent.length() > 0) {
                smsContent.setLength(smsContent.length() - 1);
            }
            return smsContent.toString();
        } else if (scanResultData instanceof PhoneData phoneData) {
            return phoneData.getPhone();
        } else if (scanResultData instanceof EventData eventData) {
            Context context = getApplication();
            StringBuilder eventContent = new StringBuilder();
            if (!TextUtils.isEmpty(eventData.getEventName()))
                eventContent.append(context.getString(R.string.event_name)).append(": ").append(eventData.getEventName()).append("\n");
            if (!TextUtils.isEmpty(eventData.getLocation()))
                eventContent.append(context.getString(R.string.location)).append(": ").append(eventData.getLocation()).append("\n");
            // A start or end value of 0 counts as unset and adds no line; non-zero values are
            // shown through the formatted getters, not as raw numbers.
            if (eventData.getStartDateTime() != 0)
                eventContent.append(context.getString(R.string.start_time)).append(": ").append(eventData.getFormattedStartDateTime()).append("\n");
            if (eventData.getEndDataTime() != 0)
                eventContent.append(context.getString(R.string.end_time)).append(": ").append(eventData.getFormattedEndDateTime()).append("\n");
            if (!TextUtils.isEmpty(eventData.getDescription()))
                eventContent.append(context.getString(R.string.description)).append(": ").append(eventData.getDescription()).append("\n");
            // Trims the last newline; "" if no event field is set.
            if (eventContent.length() > 0) {
                eventContent.setLength(eventContent.length() - 1);
            }
            return eventContent.toString();
        } else if (scanResultData instanceof VCardData vCardData) {
            Context context = getApplication();
            StringBuilder contactContent = new StringBuilder();
            if (!TextUtils.isEmpty(vCardData.getName()))
                contactContent.append(context.getString(R.string.name)).append(": ").append(vCardData.getName()).append("\n");
            // The phone line needs a non-null, non-empty array; all numbers go on one line through
            // getPhoneAsString.
            if (vCardData.getPhones() != null && vCardData.getPhones().length > 0)
                contactContent.append(context.getString(R.string.phone)).append(": ").append(vCardData.getPhoneAsString()).append("\n");
            if (!TextUtils.isEmpty(vCardData.getEmail()))
                contactContent.append(context.getString(R.string.email)).append(": ").append(vCardData.getEmail()).append("\n");
            if (!TextUtils.isEmpty(vCardData.getAddress()))
                contactContent.append(context.getString(R.string.address)).append(": ").append(vCardData.getAddress()).append("\n");
            if (!TextUtils.isEmpty(vCardData.getCompanyName()))
                contactContent.append(context.getString(R.string.company)).append(": ").append(vCardData.getCompanyName()).append("\n");
            if (!TextUtils.isEmpty(vCardData.getJobTitle()))
                contactContent.append(context.getString(R.string.job_title)).append(": ").append(vCardData.getJobTitle()).append("\n");
            if (!TextUtils.isEmpty(vCardData.getWebsite()))
                contactContent.append(context.getString(R.string.website)).append(": ").append(vCardData.getWebsite()).append("\n");
            // Trims the last newline; "" if every contact field is empty.
            if (contactContent.length() > 0) {
                contactContent.setLength(contactContent.length() - 1);
            }
            return contactContent.toString();
        } else if (scanResultData instanceof ProductData productData) {
            return productData.getText();
        } else if (scanResultData instanceof BarcodeData barcodeData) {
            return barcodeData.getText();
        }
        // Reached for null input or for any ScanResultData subclass not handled above.
        return "";
    }
}
