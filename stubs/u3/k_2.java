// Stand-in: Firebase Crashlytics / DataTransport internal, R8 name; reports are dropped.
package u3;

import java.util.concurrent.Callable;

public class k_2 implements Callable<Object> {
    public k_2(o_2 controller, long timestamp, Throwable throwable, Thread thread, B3.d_2 settingsProvider) {
    }

    public Object call() {
        return null;
    }
}
