// Stand-in: Firebase Crashlytics / DataTransport internal, R8 name; reports are dropped.
package u3;

import java.util.concurrent.Callable;

import com.google.android.gms.tasks.Task;

public class o_2 {
    public final Worker e = new Worker();

    public static class Worker {
        public Task z(Callable callable) {
            return new Task();
        }
    }
}
