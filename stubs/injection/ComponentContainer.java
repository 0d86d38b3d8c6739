// Stand-in: Firebase / Play services component internal, R8 name.
package injection;

public interface ComponentContainer {
}
