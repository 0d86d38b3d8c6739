// Stand-in: Firebase / Play services component internal, R8 name.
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
