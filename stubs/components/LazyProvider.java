// Stand-in for a Firebase / DataTransport internal (R8 name) reached only by merged SDK code; events are accepted and dropped.
package components;

import inject.ProviderHandler;

public class LazyProvider {
    public static final Object NOT_PROVIDED = new Object();
    public Object delegate = NOT_PROVIDED;
    public ProviderHandler handler;
}
