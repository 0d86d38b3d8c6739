package scheduler;

/** A task of a TaskScheduler. */
public final class ScheduledTask {
    /**
     * The scheduler this task belongs to. It stays null until assigned.
     */
    public TaskScheduler scheduler;
}
