// Stand-in for an androidx DataStore internal in an R8-merged shape the served library can't stand in for: a store built from its configuration.
package stores;

import datastore.StoreConfig;

public final class ConfiguredStore {
    public ConfiguredStore(StoreConfig config) {
    }
}
