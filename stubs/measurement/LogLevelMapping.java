// Stand-in: Firebase Analytics (measurement) internal, R8 switch map of log levels VERBOSE, DEBUG, INFO, WARN, ERROR.
package measurement;

public final class LogLevelMapping {
    public static final int[] map = {0, 1, 4, 3, 2};
}
