package app.scanner;

import androidx.preference.Preference;

import x0.l_2;

/**
 * Preference callback. Every $r8$classId variant does the same thing: it refreshes via
 * updateToolbarTitle.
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
}
