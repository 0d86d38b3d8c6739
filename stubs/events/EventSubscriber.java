// Stand-in: Firebase / Play services component internal, R8 name.
package events;

public class EventSubscriber {
}
