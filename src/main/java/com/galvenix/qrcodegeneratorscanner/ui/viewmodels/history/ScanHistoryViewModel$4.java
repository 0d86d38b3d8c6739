/*
 * TypeToken subclass whose generic superclass records VCardData, so Gson can recover that type at
 * runtime.
 */
package com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history;

import com.galvenix.qrcodegeneratorscanner.data.models.scan.VCardData;
import com.google.gson.reflect.TypeToken;

class ScanHistoryViewModel$4 extends TypeToken<VCardData> {
    public ScanHistoryViewModel$4() {
    }
}
