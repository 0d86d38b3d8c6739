// Stand-in: Firebase / Play services component internal, R8 name.
package components;

public interface Component {
}
