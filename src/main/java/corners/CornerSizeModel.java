package corners;

import construction.TypeAdapter;

/** R8-merged class: a Gson default constructor (built, never asked to construct) and the settings parser that gives default settings. */
public final class CornerSizeModel implements TypeAdapter, settings.SettingsParser {
    public CornerSizeModel(int kind) {
    }

    /**
     * Ignores both arguments; the settings expire one hour (3,600,000 ms) after the call.
     */
    public settings.SettingsData parse(CornerSizeModel timeProvider, org.json.JSONObject json) {
        return new settings.SettingsData(System.currentTimeMillis() + 3600000L, new settings.SessionSettings(8), new settings.FeatureSettings(true, false, false), 10.0, 1.2, 60);
    }
}
