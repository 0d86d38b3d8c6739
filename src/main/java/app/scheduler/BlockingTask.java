/*
 * Adapts a plain Runnable into a SchedulerTask that carries a submit time and session settings.
 * run executes the wrapped block, and toString reports the block's class name, its address text,
 * the submit time and the context.
 */
package app.scheduler;

import coroutines.HexStrings;
import tasks.SessionSettings;

public final class BlockingTask extends SchedulerTask {

    public final Runnable block;

    public BlockingTask(Runnable runnable, long j, SessionSettings sessionSettings) {
        super(j, sessionSettings);
        this.block = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.block.run();
        } finally {
            this.taskContext.getClass();
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        Runnable runnable = this.block;
        return "Task[" + runnable.getClass().getSimpleName() + "@" + HexStrings.hexAddress(runnable) + ", " + this.submitTime + ", " + this.taskContext + "]";
    }
}
