// Stand-in: Firebase / Play services component internal, R8 name.
package registrars;

import injection.ComponentContainer;

public interface Registrar {
    Object getComponents(ComponentContainer container);
}
