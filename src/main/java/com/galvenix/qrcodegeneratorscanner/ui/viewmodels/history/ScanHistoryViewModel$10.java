/*
 * TypeToken subclass whose generic superclass records UrlData, so Gson can recover that type at
 * runtime.
 */
package com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history;

import com.galvenix.qrcodegeneratorscanner.data.models.scan.UrlData;
import com.google.gson.reflect.TypeToken;

class ScanHistoryViewModel$10 extends TypeToken<UrlData> {
    public ScanHistoryViewModel$10() {
    }
}
