/*
 * TypeToken subclass whose generic superclass records ProductData, so Gson can recover that type
 * at runtime.
 */
package com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history;

import com.galvenix.qrcodegeneratorscanner.data.models.scan.ProductData;
import com.google.gson.reflect.TypeToken;

class ScanHistoryViewModel$29 extends TypeToken<ProductData> {
    public ScanHistoryViewModel$29() {
    }
}
