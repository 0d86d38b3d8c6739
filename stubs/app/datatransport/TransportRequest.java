// Stand-in: Firebase Crashlytics / DataTransport internal, R8 name; reports are dropped.
package app.datatransport;

import app.model.TransportEvent;

public final class TransportRequest {
    public TransportRequest(TransportEvent event, Priority priority) {
    }
}
