/*
 * Base for queued tasks: it records a submit time and the settings whose taskMode WorkQueue reads,
 * where a taskMode of 1 marks a blocking task.
 */
package app.scheduler;

import tasks.SessionSettings;

public abstract class SchedulerTask implements Runnable {

    public long submitTime;
    public SessionSettings taskContext;

    public SchedulerTask(long submitTime, SessionSettings taskContext) {
        this.submitTime = submitTime;
        this.taskContext = taskContext;
    }
}
