/*
 * TypeToken subclass whose generic superclass records PhoneData, so Gson can recover that type at
 * runtime.
 */
package com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history;

import com.galvenix.qrcodegeneratorscanner.data.models.scan.PhoneData;
import com.google.gson.reflect.TypeToken;

class ScanHistoryViewModel$8 extends TypeToken<PhoneData> {
    public ScanHistoryViewModel$8() {
    }
}
