/*
 * TypeToken subclass whose generic superclass records BarcodeData, so Gson can recover that type
 * at runtime.
 */
package com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history;

import com.galvenix.qrcodegeneratorscanner.data.models.scan.BarcodeData;
import com.google.gson.reflect.TypeToken;

class ScanHistoryViewModel$30 extends TypeToken<BarcodeData> {
    public ScanHistoryViewModel$30() {
    }
}
