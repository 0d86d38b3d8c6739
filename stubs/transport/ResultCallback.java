// Stand-in: Firebase Crashlytics / DataTransport internal, R8 name; reports are dropped.
package transport;

import priority.Priority;

public class ResultCallback {
    public Priority priority = Priority.DEFAULT;

    public ResultCallback withPriority(Priority priority) {
        ResultCallback context = new ResultCallback();
        context.priority = priority;
        return context;
    }
}
