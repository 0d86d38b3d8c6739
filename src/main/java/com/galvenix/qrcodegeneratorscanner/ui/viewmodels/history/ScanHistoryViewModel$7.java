/*
 * TypeToken subclass whose generic superclass records EventData, so Gson can recover that type at
 * runtime.
 */
package com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history;

import com.galvenix.qrcodegeneratorscanner.data.models.scan.EventData;
import com.google.gson.reflect.TypeToken;

class ScanHistoryViewModel$7 extends TypeToken<EventData> {
    public ScanHistoryViewModel$7() {
    }
}
