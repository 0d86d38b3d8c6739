// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package z2;

public class D1_2 {
}
