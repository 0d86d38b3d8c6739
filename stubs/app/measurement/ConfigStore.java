// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package app.measurement;

import java.util.HashMap;

import app.collection.LookupMap;

public class ConfigStore {
    public final LookupMap configs = new LookupMap();
    public final HashMap<String, Object> eesEngines = new HashMap<>();
}
