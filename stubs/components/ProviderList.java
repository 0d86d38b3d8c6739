// Stand-in: Firebase / Play services component internal, R8 name.
package components;

import java.util.Set;

import inject.Provider;

public class ProviderList {
    public Set<Provider> pending;
    public Set<Object> values;
}
