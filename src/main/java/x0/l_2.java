/*
 * Lets one callback, a, serve as both a preference change listener and a preference click
 * listener; both defaults call it and return true.
 */
package x0;

import androidx.preference.Preference;

/** R8's merged preference change/click listener: a = the callback. */
public interface l_2 extends Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
    void a(Preference preference);

    @Override
    default boolean onPreferenceChange(Preference preference, Object newValue) {
        a(preference);
        // Returning true lets the preference accept and store the new value.
        return true;
    }

    @Override
    default boolean onPreferenceClick(Preference preference) {
        a(preference);
        return true;
    }
}
