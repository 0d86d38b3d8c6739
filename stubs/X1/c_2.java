// Stand-in: Firebase Crashlytics / DataTransport internal, R8 name; reports are dropped.
package X1;

public class c_2 {
    public Object a;
}
