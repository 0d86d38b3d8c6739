// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package app.measurement;

public class LogSink {
    public void logSimple(String message) {
    }

    public void logMessage(Object value, String message) {
    }

    public void log(Object first, Object second, String message) {
    }
}
