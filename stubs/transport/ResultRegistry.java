// Stand-in: Firebase Crashlytics / DataTransport internal, R8 name; reports are dropped.
package transport;

public final class ResultRegistry {
    private static final ResultRegistry instance = new ResultRegistry();
    public final Uploader uploader = new Uploader();

    public static ResultRegistry getInstance() {
        return instance;
    }

    public static final class Uploader {
        public void upload(ResultCallback context, int attempt) {
        }
    }
}
