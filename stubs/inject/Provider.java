// Stand-in: Firebase / Play services component internal, R8 name.
package inject;

public interface Provider {
    Object get();
}
