// Stand-in for a Firebase / DataTransport internal (R8 name) reached only by merged SDK code; events are accepted and dropped.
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
