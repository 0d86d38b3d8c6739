// Stand-in: Firebase / Play services component internal, R8 name.
package l3;

public interface a_2 {
}
