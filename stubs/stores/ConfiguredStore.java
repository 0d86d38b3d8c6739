// Stand-in for androidx DataStore (not served): a store built from its configuration.
package stores;

import datastore.StoreConfig;

public final class ConfiguredStore {
    public ConfiguredStore(StoreConfig config) {
    }
}
