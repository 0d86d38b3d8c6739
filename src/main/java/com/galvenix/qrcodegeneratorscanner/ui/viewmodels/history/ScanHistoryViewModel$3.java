/*
 * TypeToken subclass whose generic superclass records TextData, so Gson can recover that type at
 * runtime.
 */
package com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history;

import com.galvenix.qrcodegeneratorscanner.data.models.scan.TextData;
import com.google.gson.reflect.TypeToken;

class ScanHistoryViewModel$3 extends TypeToken<TextData> {
    public ScanHistoryViewModel$3() {
    }
}
