/*
 * Two helpers: join returns null for a null array and otherwise the parts joined by the separator,
 * e.g. ", " and {"a","b"} give "a, b". fillScanHistoryItem sets a scan history item's result data,
 * its title from a string resource and its icon.
 */
package com.applovin.impl;

import android.content.Context;
import android.text.TextUtils;

import com.galvenix.qrcodegeneratorscanner.data.models.history.ScanHistoryItem;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.ScanResultData;

public final class StringUtils {
    public static String join(String separator, String[] parts) {
        return parts == null ? null : TextUtils.join(separator, parts);
    }

    public static void fillScanHistoryItem(ScanHistoryItem item, ScanResultData data, Context context, int titleRes, int iconRes) {
        item.setScanResultData(data);
        item.setTypeTitle(context.getString(titleRes));
        item.setIcon(iconRes);
    }
}
