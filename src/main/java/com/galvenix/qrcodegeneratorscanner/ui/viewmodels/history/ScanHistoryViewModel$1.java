/*
 * TypeToken subclass whose generic superclass records EmailData, so Gson can recover that type at
 * runtime.
 */
package com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history;

import com.galvenix.qrcodegeneratorscanner.data.models.scan.EmailData;
import com.google.gson.reflect.TypeToken;

class ScanHistoryViewModel$1 extends TypeToken<EmailData> {
    public ScanHistoryViewModel$1() {
    }
}
