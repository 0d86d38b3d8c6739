// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public enum u0_2 {
    UNINITIALIZED, POLICY, DENIED, GRANTED
}
