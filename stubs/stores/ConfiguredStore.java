// Stand-in for androidx DataStore (not served): a store built from its configuration.
package stores;

import datastore.StoreConfig;

public final class ConfiguredStore {
    public final StoreConfig config;

    public ConfiguredStore(StoreConfig config) {
        this.config = config;
    }
}
