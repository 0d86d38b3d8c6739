package corners;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;

import construction.TypeAdapter;

/** Gson's default constructors as R8 merged them: 14 = queue, 15 = concurrent map, else string-keyed map. */
public final class CornerSizeModel implements TypeAdapter, settings.SettingsParser {
    private final int kind;

    public CornerSizeModel(int kind) {
        this.kind = kind;
    }

    public settings.SettingsData parse(CornerSizeModel timeProvider, org.json.JSONObject json) {
        return new settings.SettingsData(System.currentTimeMillis() + 3600000L, new settings.SessionSettings(8), new settings.FeatureSettings(true, false, false), 10.0, 1.2, 60);
    }

    public Object construct() {
        return kind == 14 ? new ArrayDeque() : kind == 15 ? new ConcurrentHashMap() : new LinkedTreeMap();
    }
}
