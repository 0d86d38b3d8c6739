// Stand-in: androidx.preference's SummaryProvider under its R8 name; hands on to the served interface.
package readers;

import androidx.preference.Preference;

public interface Reader extends Preference.SummaryProvider<Preference> {
    CharSequence getSummary(Preference preference);

    default CharSequence provideSummary(Preference preference) {
        return getSummary(preference);
    }
}
