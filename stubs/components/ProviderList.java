// Stand-in for a Firebase / DataTransport internal (R8 name) reached only by merged SDK code; events are accepted and dropped.
package components;

import java.util.Set;

import inject.Provider;

public class ProviderList {
    public Set<Provider> pending;
    public Set<Object> values;
}
