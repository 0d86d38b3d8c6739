// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package measurement;

public class Logger {
    /**
     * Every channel here drops its messages, whereas Firebase's own logger can write them to
     * logcat.
     */
    public final LogChannel error = new LogChannel();
    public final LogChannel errorMonitored = new LogChannel();
    public final LogChannel errorNotMonitored = new LogChannel();
    public final LogChannel warn = new LogChannel();
    public final LogChannel warnMonitored = new LogChannel();
    public final LogChannel warnNotMonitored = new LogChannel();
    public final LogChannel info = new LogChannel();
    public final LogChannel debug = new LogChannel();
    public final LogChannel verbose = new LogChannel();
}
