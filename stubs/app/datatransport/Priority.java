// Stand-in for a Firebase Crashlytics / DataTransport internal (R8 name); reports are accepted and dropped.
package app.datatransport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
