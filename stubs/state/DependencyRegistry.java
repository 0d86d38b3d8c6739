// Stand-in: Firebase / Play services component internal, R8 name.
package state;

public class DependencyRegistry {
    public Object resolve(Object p0) { return null; }
}
