// Stand-in for a Firebase Analytics (measurement) internal named by the first commit's merged SDK code; analytics is accepted and dropped.
package app.connector;

import app.requests.Request;
import app.responses.ResponseHandler;
import app.sources.Source;

public class ServiceConnector {
    public void handleRequest(Request request, ResponseHandler handler) {
    }

    public void attachSource(Source source, ConnectorListener listener) {
    }
}
