// Stand-in: Firebase Crashlytics / DataTransport internal, R8 name; reports are dropped.
package app.model;

public class TransportEvent {
}
