// Stand-in for a Firebase Analytics (measurement) internal named by the first commit's merged SDK code; analytics is accepted and dropped.
package app.measurement;

import java.util.HashMap;

import app.collection.LookupMap;

public class ConfigStore {
    public final LookupMap configs = new LookupMap();
    public final HashMap<String, Object> eesEngines = new HashMap<>();
}
