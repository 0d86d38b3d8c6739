// Stand-in: Firebase Crashlytics / DataTransport internal, R8 name; reports are dropped.
package app.reports;

import app.model.TransportEvent;

public class CrashlyticsReport {
    public String identifier;
    public TransportEvent event;
}
