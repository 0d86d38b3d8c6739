// Stand-in: Firebase Crashlytics / DataTransport internal, R8 name; reports are dropped.
package settings;

public class SessionSettings {
    public SessionSettings(int maxCustomExceptionEvents) {
    }
}
