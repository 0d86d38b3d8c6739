/*
 * TypeToken subclass whose generic superclass records WifiData, so Gson can recover that type at
 * runtime.
 */
package com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history;

import com.galvenix.qrcodegeneratorscanner.data.models.scan.WifiData;
import com.google.gson.reflect.TypeToken;

class ScanHistoryViewModel$6 extends TypeToken<WifiData> {
    public ScanHistoryViewModel$6() {
    }
}
