// Stand-in: Firebase Crashlytics / DataTransport internal, R8 name; reports are dropped.
package app.transport;

import app.crashlytics.reporting.ReportResultCallback;
import app.datatransport.TransportRequest;

public class ResultHolder extends transport.ResultHolder {
    public void send(TransportRequest request, ReportResultCallback callback) {
    }
}
