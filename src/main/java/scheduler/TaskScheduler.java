package scheduler;

/** A scheduler that runs its tasks one at a time: busy while one runs, next = start the following one. */
public abstract class TaskScheduler {
    public boolean busy;

    /**
     * Each subclass defines how the following task is started.
     */
    public abstract void next();
}
