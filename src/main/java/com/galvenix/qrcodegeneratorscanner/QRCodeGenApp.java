/*
 * Application start-up: prepares ReflectionHelper, resolves the app locale from the stored
 * app_language setting, creates the shared AppDataSources and applies the stored theme.
 */
package com.galvenix.qrcodegeneratorscanner;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.Locale;

import app.dispatch.ReflectionHelper;
import app.shared.AppSettings;
import data.AppDataSources;

public class QRCodeGenApp extends Application {
    public AppDataSources dataSources;
    public Locale locale;

    @Override
    public void onCreate() {
        super.onCreate();
        ReflectionHelper.prepare(this);
        String language = ((SharedPreferences) AppSettings.getInstance(this).payload).getString("app_language", "auto");
        // "auto", which is also the default when the setting is unset, means the device locale;
        // any other value is read as a language tag, e.g. "de" gives German.
        locale = "auto".equalsIgnoreCase(language) ? Locale.getDefault() : Locale.forLanguageTag(language);
        dataSources = new AppDataSources(this);
        applyTheme(AppSettings.getInstance(this).getTheme());
    }

    public static void applyTheme(String theme) {
        // Only "theme_light", in any letter case, gives light mode; every other value, including
        // null, gives night mode.
        AppCompatDelegate.setDefaultNightMode("theme_light".equalsIgnoreCase(theme) ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
    }
}
