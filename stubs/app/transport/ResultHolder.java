// Stand-in for a Firebase / DataTransport internal (R8 name) reached only by merged SDK code; events are accepted and dropped.
package app.transport;

import app.crashlytics.reporting.ReportResultCallback;
import app.datatransport.TransportRequest;

public class ResultHolder extends transport.ResultHolder {
    public void send(TransportRequest request, ReportResultCallback callback) {
    }
}
