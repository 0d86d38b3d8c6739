// Stand-in: Firebase Crashlytics / DataTransport internal, R8 name; reports are dropped.
package app.datatransport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
