// Stand-in: Firebase Crashlytics / DataTransport internal, R8 name; reports are dropped.
package u3;

public class r_2 {
    public static void a(r_2 controller, B3.d_2 settingsProvider) {
    }
}
