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

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.settings.SettingsActivity;

import settings.AppSettings;

import x0.r_2;
import x0.v_2;
import x0.w_2;

/**
 * App settings screen, including Pro-only QR output options and the theme and language choices.
 */
public class SettingsFragment extends r_2 {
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
        // The Pro preference's icon and texts show Pro status. A purchased Pro ("is_in_app_done")
        // picks a different summary string from other Pro states.
        if (this.proPref != null) {
            if (AppSettings.getInstance(O()).isPro()) {
                this.proPref.v(2131230970);
                this.proPref.w(this.proPref.a.getString(((SharedPreferences) AppSettings.getInstance(O()).preferences).getBoolean("is_in_app_done", false) ? 2131952028 : 2131952070));
                this.proPref.x(2131952046);
            } else {
                this.proPref.v(2131231046);
                this.proPref.x(2131951754);
            }
        }
        // Without Pro, fall back from Pro-only output options to the free defaults
        if (!AppSettings.getInstance(O()).isPro()) {
            // The default size "1024" is itself Pro-only, so a non-Pro user with nothing stored
            // gets "800" written here.
            String string = ((SharedPreferences) AppSettings.getInstance(O()).preferences).getString("qr_output_image_size", "1024");
            String string2 = ((SharedPreferences) AppSettings.getInstance(O()).preferences).getString("qr_image_format", "png");
            String string3 = ((SharedPreferences) AppSettings.getInstance(O()).preferences).getString("qr_error_correct_level", "medium");
            if ("1600".equalsIgnoreCase(string) || "1200".equalsIgnoreCase(string) || "1024".equalsIgnoreCase(string)) {
                ((SharedPreferences) AppSettings.getInstance(O()).preferences).edit().putString("qr_output_image_size", "800").apply();
            }
            if ("jpeg".equalsIgnoreCase(string2) || "webp".equalsIgnoreCase(string2)) {
                ((SharedPreferences) AppSettings.getInstance(O()).preferences).edit().putString("qr_image_format", "png").apply();
            }
            if ("high".equalsIgnoreCase(string3) || "medium_high".equalsIgnoreCase(string3) || "low".equalsIgnoreCase(string3)) {
                ((SharedPreferences) AppSettings.getInstance(O()).preferences).edit().putString("qr_error_correct_level", "medium").apply();
            }
        }
        // Each list is only configured if the key was found in the inflated XML, because W returns
        // null for absent keys.
        if (this.imageFormatPref != null) {
            updateImageFormatEntries();
            this.imageFormatPref.e = new SettingsChangeListener(this, 0);
        }
        if (this.errorCorrectionPref != null) {
            updateErrorCorrectionEntries();
            this.errorCorrectionPref.e = new SettingsChangeListener(this, 1);
        }
        if (this.imageSizePref != null) {
            updateImageSizeEntries();
            this.imageSizePref.e = new SettingsChangeListener(this, 2);
        }
    }

    @Override
    public final void K(View view, Bundle bundle) {
        super.K(view, bundle);
        Preference preference = this.proPref;
        if (preference != null) {
            preference.f = new SettingsChangeListener(this, 3);
        }
        CheckBoxPreference checkBoxPreference = this.beepPref;
        if (checkBoxPreference != null) {
            checkBoxPreference.A(((SharedPreferences) AppSettings.getInstance(O()).preferences).getBoolean("qr_scan_sound", true));
            this.beepPref.e = new SettingsChangeListener(this, 4);
        }
        CheckBoxPreference checkBoxPreference2 = this.vibratePref;
        if (checkBoxPreference2 != null) {
            checkBoxPreference2.A(((SharedPreferences) AppSettings.getInstance(O()).preferences).getBoolean("qr_scan_vibrate", false));
            this.vibratePref.e = new SettingsChangeListener(this, 5);
        }
        if (this.themeTypePref != null) {
            String[] stringArray = m().getStringArray(2130903044);
            this.themeTypePref.C(AppSettings.getInstance(h()).getTheme());
            // The summary is the first or second entry of the theme name array, depending on the
            // stored key. Any other stored value leaves the summary unchanged.
            if ("theme_dark".equalsIgnoreCase(this.themeTypePref.V)) {
                this.themeTypePref.w(stringArray[0]);
            } else if ("theme_light".equalsIgnoreCase(this.themeTypePref.V)) {
                this.themeTypePref.w(stringArray[1]);
            }
            this.themeTypePref.e = new SettingsChangeListener(this, 6);
        }
        if (this.languagePref != null) {
            this.languagePref.C(((SharedPreferences) AppSettings.getInstance(h()).preferences).getString("app_language", "auto"));
            String[] stringArray2 = m().getStringArray(2130903043);
            String[] stringArray3 = m().getStringArray(2130903042);
            String str = "Auto";
            // The whole array is scanned and the last match wins. With no match, the summary stays
            // "Auto". stringArray3 and stringArray2 are assumed to be parallel and of equal
            // length.
            for (int i = 0; i < stringArray3.length; i++) {
                if (stringArray3[i].equalsIgnoreCase(((SharedPreferences) AppSettings.getInstance(h()).preferences).getString("app_language", "auto"))) {
                    str = stringArray2[i];
                }
            }
            this.languagePref.w(str);
            this.languagePref.e = new SettingsChangeListener(this, 7);
        }
    }

    @Override
    public final void X(String str) {
        // Inflates the preference XML into the manager. d is true during inflation and is reset
        // afterwards. Pending editor writes are applied once, instead of per preference.
        w_2 preferenceManager = this.X;
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context contextP = P();
        preferenceManager.d = true;
        v_2 preferenceInflater = new v_2(contextP, preferenceManager);
        XmlResourceParser xml = contextP.getResources().getXml(2132148228);
        PreferenceGroup group;
        try {
            group = preferenceInflater.c(xml);
        } finally {
            xml.close();
        }
        PreferenceScreen preferenceScreen = (PreferenceScreen) group;
        Preference rootPreference = preferenceScreen;
        rootPreference.k(preferenceManager);
        SharedPreferences.Editor editor = (SharedPreferences.Editor) preferenceManager.f;
        if (editor != null) {
            editor.apply();
        }
        preferenceManager.d = false;
        if (str != null) {
            // With a non-null key, only that nested screen is shown. The key must name a
            // PreferenceScreen, otherwise the method throws.
            rootPreference = preferenceScreen.A(str);
            if (!(rootPreference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(z0.a_2.n("Preference object with key ", str, " is not a PreferenceScreen"));
            }
        }
        PreferenceScreen preferenceScreen2 = (PreferenceScreen) rootPreference;
        w_2 currentManager = this.X;
        PreferenceScreen preferenceScreen3 = (PreferenceScreen) currentManager.g;
        // Swapping screens detaches the old one first. A bind message is posted only if none is
        // already queued, so repeated calls do not rebind twice.
        if (preferenceScreen2 != preferenceScreen3) {
            if (preferenceScreen3 != null) {
                preferenceScreen3.n();
            }
            currentManager.g = preferenceScreen2;
            if (preferenceScreen2 != null) {
                this.Z = true;
                if (this.a0) {
                    Handler handler = this.c0;
                    if (!handler.hasMessages(1)) {
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
            }
        }
        // References are looked up after the screen is attached. Keys missing from the XML leave
        // the field null, which the lifecycle methods check for.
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
     * Values and labels are parallel, five each. Without Pro, low, medium_high and high are marked
     * "(Pro)", matching the values that G() rewrites to medium.
     */
    public final void updateErrorCorrectionEntries() {
        String[] strArr;
        String[] strArr2 = {"auto", "low", "medium", "medium_high", "high"};
        if (AppSettings.getInstance(O()).isPro()) {
            strArr = new String[]{n(2131951993), n(2131951995), n(2131951996), n(2131951997), n(2131951994)};
        } else {
            strArr = new String[]{n(2131951993), n(2131951995) + " (Pro)", n(2131951996), n(2131951997) + " (Pro)", n(2131951994) + " (Pro)"};
        }
        ListPreference listPreference = this.errorCorrectionPref;
        listPreference.U = strArr2;
        listPreference.B(strArr);
        this.errorCorrectionPref.C(((SharedPreferences) AppSettings.getInstance(h()).preferences).getString("qr_error_correct_level", "medium"));
        String string = ((SharedPreferences) AppSettings.getInstance(h()).preferences).getString("qr_error_correct_level", "medium");
        int i = 0;
        // Sets the summary to the label whose value matches the stored level, ignoring case. An
        // unknown stored value leaves the summary unchanged.
        while (true) {
            if (i >= 5) {
                break;
            }
            if (strArr2[i].equalsIgnoreCase(string) && strArr.length > i) {
                this.errorCorrectionPref.w(strArr[i]);
                break;
            }
            i++;
        }
    }

    public final void updateImageFormatEntries() {
        String[] strArr;
        String[] strArr2 = {"png", "jpeg", "webp"};
        if (AppSettings.getInstance(O()).isPro()) {
            strArr = new String[]{"PNG", "JPEG", "WebP"};
        } else {
            strArr = new String[]{"PNG", "JPEG (Pro)", "WebP (Pro)"};
        }
        ListPreference listPreference = this.imageFormatPref;
        listPreference.U = strArr2;
        listPreference.B(strArr);
        // Icons parallel the three format values and are applied together with the matching label.
        int[] iArr = {2131231044, 2131231019, 2131231116};
        this.imageFormatPref.C(((SharedPreferences) AppSettings.getInstance(h()).preferences).getString("qr_image_format", "png"));
        String string = ((SharedPreferences) AppSettings.getInstance(h()).preferences).getString("qr_image_format", "png");
        int i = 0;
        while (true) {
            if (i >= 3) {
                break;
            }
            if (strArr2[i].equalsIgnoreCase(string) && strArr.length > i) {
                this.imageFormatPref.w(strArr[i]);
                this.imageFormatPref.v(iArr[i]);
                break;
            }
            i++;
        }
    }

    public final void updateImageSizeEntries() {
        String[] strArr;
        // Without Pro, only 500 and 800 are free, and 800 is the fallback G() writes.
        String[] strArr2 = {"500", "800", "1024", "1200", "1600"};
        if (AppSettings.getInstance(O()).isPro()) {
            strArr = new String[]{"500x500", "800x800", "1024x1024", "1200x1200", "1600x1600"};
        } else {
            strArr = new String[]{"500x500", "800x800", "1024x1024 (Pro)", "1200x1200 (Pro)", "1600x1600 (Pro)"};
        }
        ListPreference listPreference = this.imageSizePref;
        listPreference.U = strArr2;
        listPreference.B(strArr);
        this.imageSizePref.C(((SharedPreferences) AppSettings.getInstance(h()).preferences).getString("qr_output_image_size", "1024"));
        String string = ((SharedPreferences) AppSettings.getInstance(h()).preferences).getString("qr_output_image_size", "1024");
        int i = 0;
        while (true) {
            if (i >= 5) {
                break;
            }
            if (strArr2[i].equalsIgnoreCase(string) && strArr.length > i) {
                this.imageSizePref.w(strArr[i]);
                break;
            }
            i++;
        }
    }

    public final void updateToolbarTitle() {
        // h() may be null once the fragment is detached, in which case nothing is started.
        SettingsActivity settingsActivity = (SettingsActivity) h();
        if (settingsActivity != null) {
            U(settingsActivity.getUpgradeIntent());
        }
    }
}
