// Stand-in: Firebase Crashlytics / DataTransport internal, R8 name; reports are dropped.
package B3;

public class d_2 {
}
