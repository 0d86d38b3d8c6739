// Stand-in for the app's native template-key library: it supplies no key, so DataHolder stays empty and the encrypted templates and frames stay unread.
package com.galvenix.qrcodegeneratorscanner.data.datasources.base;

import android.content.Context;

public final class QRGenLib {
    public static void loadDataHolder(Context context) {
    }

    public static void loadDataHolderIfEmpty(Context context) {
    }
}
