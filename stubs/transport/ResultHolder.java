// Stand-in: Firebase Crashlytics / DataTransport internal, R8 name; reports are dropped.
package transport;

public class ResultHolder {
    public ResultCallback context = new ResultCallback();
}
