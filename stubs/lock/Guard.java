// Stand-in: Firebase / Play services component internal, R8 name.
package lock;

public class Guard {
}
