// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package measurement;

public class LogChannel {
    public void logMessage(String message) {
    }

    public void logWithArg(Object arg, String message) {
    }

    public void logWithArgs(Object first, Object second, String message) {
    }

    public void logWithThreeArgs(String message, Object first, Object second, Object third) {
    }
}
