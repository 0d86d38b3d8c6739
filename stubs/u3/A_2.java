// Stand-in: Firebase Crashlytics / DataTransport internal, R8 name; reports are dropped.
package u3;

import com.google.android.gms.tasks.Task;

public final class A_2 {
    public static Object a(Task task) throws Exception {
        return task.getResult();
    }
}
