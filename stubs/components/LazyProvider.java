// Stand-in: Firebase / Play services component internal, R8 name.
package components;

import inject.ProviderHandler;

public class LazyProvider {
    public static final Object NOT_PROVIDED = new Object();
    public Object delegate = NOT_PROVIDED;
    public ProviderHandler handler;
}
