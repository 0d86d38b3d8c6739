// Stand-in for a Firebase Analytics (measurement) internal named by the first commit's merged SDK code; analytics is accepted and dropped.
package app.measurement;

public class LogSink {
    public void logSimple(String message) {
    }

    public void logMessage(Object value, String message) {
    }

    public void log(Object first, Object second, String message) {
    }
}
