package com.galvenix.qrcodegeneratorscanner.data.datasources.create;

import android.app.Application;

/** The country source under the name ForegroundViewHolder (kind 6) builds it by. */
public final class CountryListManager extends CountryDataSource {
    /**
     * Loads the same way as CountryDataSource, with the application as context.
     */
    public CountryListManager(Application application) {
        super(application);
    }
}
