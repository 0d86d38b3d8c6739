/*
 * Base dispatcher that ignores the context and sends each block to its scheduler field with
 * blockingSettings. The scheduler field must be assigned before the first dispatch.
 */
package app.scheduler;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import contexts.CoroutineContext;
import coroutines.BaseDispatcher;

public abstract class LimitedDispatcher extends BaseDispatcher {

    public Initializer scheduler;

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        Initializer scheduler = this.scheduler;
        AtomicLongFieldUpdater controlStateUpdater = Initializer.controlStateUpdater;
        scheduler.enqueue(block, SchedulerSettings.blockingSettings);
    }
}
