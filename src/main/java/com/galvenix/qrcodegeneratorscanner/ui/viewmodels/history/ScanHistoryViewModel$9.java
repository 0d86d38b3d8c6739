/*
 * TypeToken subclass whose generic superclass records MessageData, so Gson can recover that type
 * at runtime.
 */
package com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history;

import com.galvenix.qrcodegeneratorscanner.data.models.scan.MessageData;
import com.google.gson.reflect.TypeToken;

class ScanHistoryViewModel$9 extends TypeToken<MessageData> {
    public ScanHistoryViewModel$9() {
    }
}
