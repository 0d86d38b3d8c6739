// Stand-in: Firebase / Play services component internal, R8 name.
package state;

public class SubscriberKey {
}
