/*
 * Parses the country list from an asset with Gson and picks the device's country. The pick is the
 * entry whose short code matches the default locale's country, ignoring letter case, or the first
 * entry when none matches. An unreadable asset leaves an empty list and a null own country.
 */
package com.galvenix.qrcodegeneratorscanner.data.datasources.create;

import android.content.Context;

import com.galvenix.qrcodegeneratorscanner.data.models.create.Country;
import com.galvenix.qrcodegeneratorscanner.data.models.create.CountryData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Country calling codes from assets/country/countries.json; the phone's own country is the one of the locale. */
public class CountryDataSource {
    public final Context context;

    public CountryDataSource(Context context) {
        this.context = context;
    }

    public CountryData loadCountry() {
        List<Country> list = new ArrayList<>();
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("country/countries.json"), "UTF-8")) {
            list = new Gson().fromJson(reader, new TypeToken<List<Country>>() {}.getType());
        } catch (IOException ignored) {
        }
        Country own = list.isEmpty() ? null : list.get(0);
        // The loop never breaks, so when short codes repeat the last match wins; e.g. locale
        // country "US" matches short code "us".
        for (Country c : list) {
            if (c.getShortCode().equalsIgnoreCase(Locale.getDefault().getCountry())) {
                own = c;
            }
        }
        return new CountryData(list, own);
    }
}
