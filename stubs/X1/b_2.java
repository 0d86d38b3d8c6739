// Stand-in: Firebase Crashlytics / DataTransport internal, R8 name; reports are dropped.
package X1;

public interface b_2 {
    Object get();
}
