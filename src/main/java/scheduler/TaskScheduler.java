package scheduler;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs queued tasks one at a time on an executor; busy while one runs. */
public final class TaskScheduler {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    public boolean busy;

    public TaskScheduler(Executor executor) {
        this.executor = executor;
    }

    public synchronized void next() {
        Runnable task = tasks.poll();
        if (task != null) {
            busy = true;
            executor.execute(task);
        }
    }
}
