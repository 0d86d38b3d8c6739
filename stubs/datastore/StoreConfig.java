// Stand-in for an androidx DataStore internal in an R8-merged shape the served library can't stand in for: a store's configuration.
package datastore;

public final class StoreConfig {
}
