// Stand-in: Firebase Crashlytics / DataTransport internal, R8 name; reports are dropped.
package settings;

import org.json.JSONException;
import org.json.JSONObject;

import corners.CornerSizeModel;

public interface SettingsParser {
    SettingsData parse(CornerSizeModel timeProvider, JSONObject json) throws JSONException;
}
