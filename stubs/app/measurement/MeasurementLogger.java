// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package app.measurement;

public class MeasurementLogger {
    public final LogSink error = new LogSink();
    public final LogSink warning = new LogSink();
    public final LogSink info = new LogSink();
    public final LogSink debug = new LogSink();
    public final LogSink verbose = new LogSink();

    public static StringUtils safeString(String value) {
        return new StringUtils(value);
    }
}
