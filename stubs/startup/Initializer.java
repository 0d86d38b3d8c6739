// Stand-in for androidx.startup.Initializer under the name the first commit's AppInitializer copy uses; hands on to the served one.
package startup;

public interface Initializer<T> extends androidx.startup.Initializer<T> {
}
