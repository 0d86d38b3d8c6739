// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package app.reports;

import app.model.TransportEvent;

public class CrashlyticsReport {
    public Object identifier;
    public TransportEvent event;
}
