// Stand-in for a Firebase / DataTransport internal (R8 name) reached only by merged SDK code; events are accepted and dropped.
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
