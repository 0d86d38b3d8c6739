package app.scanner;

import android.content.SharedPreferences;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.galvenix.qrcodegeneratorscanner.QRCodeGenApp;

import java.util.Locale;

import app.dispatch.ReflectionHelper;
import app.shared.AppSettings;

import x0.l_2;

/**
 * Preference callback by $r8$classId: 0 image format, 1 error correction, 2 image size, 3 the Pro
 * entry (a click opens the upgrade screen), 4 beep, 5 vibrate, 6 theme, 7 language. A change is
 * stored under the key the app reads; a Pro-only value for a free user opens the upgrade screen.
 */
public final class SettingsChangeListener implements l_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SettingsFragment f$0;

    public /* synthetic */ SettingsChangeListener(SettingsFragment settingsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = settingsFragment;
    }

    @Override // x0.l_2
    public void a(Preference preference) {
        this.f$0.updateToolbarTitle();
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String value = String.valueOf(newValue);
        if (!AppSettings.getInstance(f$0.O()).isPremium() && ($r8$classId == 0 && !"png".equals(value)
                || $r8$classId == 1 && !"auto".equals(value) && !"medium".equals(value)
                || $r8$classId == 2 && Integer.parseInt(value) > 800)) {
            a(preference);
            return false;
        }
        String key = new String[]{"qr_image_format", "qr_error_correct_level", "qr_output_image_size", null, "qr_scan_sound", "qr_scan_vibrate", "app_theme", "app_language"}[$r8$classId];
        SharedPreferences.Editor editor = ((SharedPreferences) AppSettings.getInstance(f$0.O()).payload).edit();
        if (newValue instanceof Boolean) {
            editor.putBoolean(key, (Boolean) newValue).apply();
        } else {
            editor.putString(key, value).apply();
            preference.setSummary(((ListPreference) preference).getEntries()[((ListPreference) preference).findIndexOfValue(value)]);
        }
        if ($r8$classId == 6) {
            QRCodeGenApp.applyTheme(value);
        } else if ($r8$classId == 7) {
            ((QRCodeGenApp) f$0.O().getApplication()).locale = "auto".equals(value) ? Locale.getDefault() : Locale.forLanguageTag(value);
            ReflectionHelper.prepare(f$0.O().getApplication());
            f$0.O().recreate();
        }
        return true;
    }
}
