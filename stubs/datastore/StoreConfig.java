// Stand-in for androidx DataStore (not served): a store's configuration.
package datastore;

public final class StoreConfig {
}
