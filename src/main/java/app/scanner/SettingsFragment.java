/*
 * Drives the settings screen built from R.xml.preferences. X looks up eight preferences by key,
 * and K sets up the Pro click plus the sound, vibration, theme and language values. G refreshes
 * the Pro entry, resets stored values a free user may not keep, then rebuilds the three QR output
 * lists. Each list shows the label of its stored value as summary and marks Pro-only options with
 * a " (Pro)" suffix for free users. Each change goes to a SettingsChangeListener whose variant
 * number selects the setting and its storage key in AppSettings.payload.
 */
package app.scanner;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.settings.SettingsActivity;

import app.shared.AppSettings;

import x0.r_2;

public class SettingsFragment extends r_2 {
    /**
     * Filled by X. G and K skip any that are null, and the update methods run only after such a
     * check.
     */
    public ListPreference imageFormatPref;
    public ListPreference imageSizePref;
    public ListPreference errorCorrectionPref;
    public Preference proPref;
    public CheckBoxPreference beepPref;
    public CheckBoxPreference vibratePref;
    public ListPreference themeTypePref;
    public ListPreference languagePref;

    @Override
    public final void G() {
        this.C = true;
        if (this.proPref != null) {
            if (AppSettings.getInstance(O()).isPremium()) {
                this.proPref.setIcon(R.drawable.ic_pro_active);
                // For a premium user, is_in_app_done set to true shows the lifetime text, while
                // false or absent shows the subscription text.
                this.proPref.setSummary(this.proPref.getContext().getString(((SharedPreferences) AppSettings.getInstance(O()).payload).getBoolean("is_in_app_done", false) ? R.string.pro_lifetime_active : R.string.pro_subscription_active));
                this.proPref.setTitle(R.string.pro_title_active);
            } else {
                this.proPref.setIcon(R.drawable.ic_pro_inactive);
                this.proPref.setTitle(R.string.pref_pro);
            }
        }
        // Without Pro, fall back from Pro-only output options to the free defaults
        if (!AppSettings.getInstance(O()).isPremium()) {
            String string = ((SharedPreferences) AppSettings.getInstance(O()).payload).getString("qr_output_image_size", "1024");
            String string2 = ((SharedPreferences) AppSettings.getInstance(O()).payload).getString("qr_image_format", "png");
            String string3 = ((SharedPreferences) AppSettings.getInstance(O()).payload).getString("qr_error_correct_level", "medium");
            // Only 1024, 1200 and 1600 are reset to 800, and 500 is left alone. The default read
            // here is 1024, so a free user with no stored size gets 800 written.
            if ("1600".equalsIgnoreCase(string) || "1200".equalsIgnoreCase(string) || "1024".equalsIgnoreCase(string)) {
                ((SharedPreferences) AppSettings.getInstance(O()).payload).edit().putString("qr_output_image_size", "800").apply();
            }
            // Only jpeg and webp are replaced, so png and any other value stay as stored.
            if ("jpeg".equalsIgnoreCase(string2) || "webp".equalsIgnoreCase(string2)) {
                ((SharedPreferences) AppSettings.getInstance(O()).payload).edit().putString("qr_image_format", "png").apply();
            }
            // Free users keep auto or medium. The three listed levels become medium, and any other
            // value is left.
            if ("high".equalsIgnoreCase(string3) || "medium_high".equalsIgnoreCase(string3) || "low".equalsIgnoreCase(string3)) {
                ((SharedPreferences) AppSettings.getInstance(O()).payload).edit().putString("qr_error_correct_level", "medium").apply();
            }
        }
        if (this.imageFormatPref != null) {
            updateImageFormatEntries();
            // Variant 0 rejects any value other than png for a free user and opens the upgrade
            // path instead of storing it.
            this.imageFormatPref.setOnPreferenceChangeListener(new SettingsChangeListener(this, 0));
        }
        if (this.errorCorrectionPref != null) {
            updateErrorCorrectionEntries();
            this.errorCorrectionPref.setOnPreferenceChangeListener(new SettingsChangeListener(this, 1));
        }
        if (this.imageSizePref != null) {
            updateImageSizeEntries();
            this.imageSizePref.setOnPreferenceChangeListener(new SettingsChangeListener(this, 2));
        }
    }

    @Override
    public final void K(View view, Bundle bundle) {
        super.K(view, bundle);
        Preference preference = this.proPref;
        if (preference != null) {
            preference.setOnPreferenceClickListener(new SettingsChangeListener(this, 3));
        }
        CheckBoxPreference checkBoxPreference = this.beepPref;
        if (checkBoxPreference != null) {
            checkBoxPreference.setChecked(((SharedPreferences) AppSettings.getInstance(O()).payload).getBoolean("qr_scan_sound", true));
            this.beepPref.setOnPreferenceChangeListener(new SettingsChangeListener(this, 4));
        }
        CheckBoxPreference checkBoxPreference2 = this.vibratePref;
        if (checkBoxPreference2 != null) {
            checkBoxPreference2.setChecked(((SharedPreferences) AppSettings.getInstance(O()).payload).getBoolean("qr_scan_vibrate", false));
            this.vibratePref.setOnPreferenceChangeListener(new SettingsChangeListener(this, 5));
        }
        if (this.themeTypePref != null) {
            String[] stringArray = m().getStringArray(R.array.theme_names);
            this.themeTypePref.setValue(AppSettings.getInstance(h()).getTheme());
            // Only theme_dark and theme_light set a summary, from the first and second theme_names
            // entries. Any other stored theme leaves the summary as it was.
            if ("theme_dark".equalsIgnoreCase(this.themeTypePref.getValue())) {
                this.themeTypePref.setSummary(stringArray[0]);
            } else if ("theme_light".equalsIgnoreCase(this.themeTypePref.getValue())) {
                this.themeTypePref.setSummary(stringArray[1]);
            }
            this.themeTypePref.setOnPreferenceChangeListener(new SettingsChangeListener(this, 6));
        }
        if (this.languagePref != null) {
            this.languagePref.setValue(((SharedPreferences) AppSettings.getInstance(h()).payload).getString("app_language", "auto"));
            String[] stringArray2 = m().getStringArray(R.array.language_names);
            String[] stringArray3 = m().getStringArray(R.array.language_values);
            // Matches the stored code against language_values ignoring case and takes the name at
            // the same index. The loop has no break, so with duplicate values the last match wins,
            // and with no match the summary stays "Auto".
            String str = "Auto";
            for (int i = 0; i < stringArray3.length; i++) {
                if (stringArray3[i].equalsIgnoreCase(((SharedPreferences) AppSettings.getInstance(h()).payload).getString("app_language", "auto"))) {
                    str = stringArray2[i];
                }
            }
            this.languagePref.setSummary(str);
            this.languagePref.setOnPreferenceChangeListener(new SettingsChangeListener(this, 7));
        }
    }

    @Override
    public final void X(String str) {
        setPreferencesFromResource(R.xml.preferences, str);
        this.themeTypePref = (ListPreference) W("themeType");
        this.languagePref = (ListPreference) W("languageType");
        this.errorCorrectionPref = (ListPreference) W("errorCorrectionLevel");
        this.imageFormatPref = (ListPreference) W("imageFormat");
        this.imageSizePref = (ListPreference) W("imageSize");
        this.proPref = W("qrGeneratorPro");
        this.beepPref = (CheckBoxPreference) W("cbBeep");
        this.vibratePref = (CheckBoxPreference) W("cbVibrate");
    }

    /**
     * Entry values stay fixed while only the labels change with Pro status, so a stored value
     * stays valid either way. For a free user, low, medium_high and high get the " (Pro)" suffix.
     * The summary is the label at the index whose value matches the stored level ignoring case;
     * for example, medium gives index 2 and the ec_medium label. A stored value outside the list
     * leaves the summary unchanged.
     */
    public final void updateErrorCorrectionEntries() {
        String[] strArr;
        String[] strArr2 = {"auto", "low", "medium", "medium_high", "high"};
        if (AppSettings.getInstance(O()).isPremium()) {
            strArr = new String[]{n(R.string.ec_auto), n(R.string.ec_low), n(R.string.ec_medium), n(R.string.ec_medium_high), n(R.string.ec_high)};
        } else {
            strArr = new String[]{n(R.string.ec_auto), n(R.string.ec_low) + " (Pro)", n(R.string.ec_medium), n(R.string.ec_medium_high) + " (Pro)", n(R.string.ec_high) + " (Pro)"};
        }
        ListPreference listPreference = this.errorCorrectionPref;
        listPreference.setEntryValues(strArr2);
        listPreference.setEntries(strArr);
        this.errorCorrectionPref.setValue(((SharedPreferences) AppSettings.getInstance(h()).payload).getString("qr_error_correct_level", "medium"));
        String string = ((SharedPreferences) AppSettings.getInstance(h()).payload).getString("qr_error_correct_level", "medium");
        int i = 0;
        while (true) {
            if (i >= 5) {
                break;
            }
            if (strArr2[i].equalsIgnoreCase(string) && strArr.length > i) {
                this.errorCorrectionPref.setSummary(strArr[i]);
                break;
            }
            i++;
        }
    }

    public final void updateImageFormatEntries() {
        String[] strArr;
        String[] strArr2 = {"png", "jpeg", "webp"};
        if (AppSettings.getInstance(O()).isPremium()) {
            strArr = new String[]{"PNG", "JPEG", "WebP"};
        } else {
            strArr = new String[]{"PNG", "JPEG (Pro)", "WebP (Pro)"};
        }
        ListPreference listPreference = this.imageFormatPref;
        listPreference.setEntryValues(strArr2);
        listPreference.setEntries(strArr);
        // Icons follow the order of the values, so one matched index picks both label and icon.
        // For example, stored webp gives index 2, so the WebP label and ic_format_webp.
        int[] iArr = {R.drawable.ic_format_png, R.drawable.ic_format_jpeg, R.drawable.ic_format_webp};
        this.imageFormatPref.setValue(((SharedPreferences) AppSettings.getInstance(h()).payload).getString("qr_image_format", "png"));
        String string = ((SharedPreferences) AppSettings.getInstance(h()).payload).getString("qr_image_format", "png");
        int i = 0;
        while (true) {
            if (i >= 3) {
                break;
            }
            if (strArr2[i].equalsIgnoreCase(string) && strArr.length > i) {
                this.imageFormatPref.setSummary(strArr[i]);
                this.imageFormatPref.setIcon(iArr[i]);
                break;
            }
            i++;
        }
    }

    public final void updateImageSizeEntries() {
        String[] strArr;
        String[] strArr2 = {"500", "800", "1024", "1200", "1600"};
        if (AppSettings.getInstance(O()).isPremium()) {
            strArr = new String[]{"500x500", "800x800", "1024x1024", "1200x1200", "1600x1600"};
        } else {
            strArr = new String[]{"500x500", "800x800", "1024x1024 (Pro)", "1200x1200 (Pro)", "1600x1600 (Pro)"};
        }
        ListPreference listPreference = this.imageSizePref;
        listPreference.setEntryValues(strArr2);
        listPreference.setEntries(strArr);
        // The default 1024 is the first Pro-only size, and G has already reset it to 800 for free
        // users. For a premium user, stored 1200 matches index 3 and shows "1200x1200".
        this.imageSizePref.setValue(((SharedPreferences) AppSettings.getInstance(h()).payload).getString("qr_output_image_size", "1024"));
        String string = ((SharedPreferences) AppSettings.getInstance(h()).payload).getString("qr_output_image_size", "1024");
        int i = 0;
        while (true) {
            if (i >= 5) {
                break;
            }
            if (strArr2[i].equalsIgnoreCase(string) && strArr.length > i) {
                this.imageSizePref.setSummary(strArr[i]);
                break;
            }
            i++;
        }
    }

    /**
     * SettingsChangeListener calls this from its a method, including when a free user picks a
     * Pro-only value. It does nothing when h() gives null, and otherwise passes the activity's
     * getPremiumIntent result to U.
     */
    public final void updateToolbarTitle() {
        SettingsActivity settingsActivity = (SettingsActivity) h();
        if (settingsActivity != null) {
            U(settingsActivity.getPremiumIntent());
        }
    }
}
