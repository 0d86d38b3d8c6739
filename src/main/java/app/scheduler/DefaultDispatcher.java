/*
 * Provides the singleton Default dispatcher. It ignores the coroutine context and enqueues each
 * block on the blocking dispatcher's scheduler with defaultSettings, not the blockingSettings that
 * LimitedDispatcher uses.
 */
package app.scheduler;

import contexts.CoroutineContext;
import coroutines.BaseExecutorDispatcher;
import tasks.SessionSettings;

public final class DefaultDispatcher extends BaseExecutorDispatcher {

    public static final DefaultDispatcher Default = new DefaultDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        final LimitedDispatcher blockingDispatcher = SchedulerHolder.blockingDispatcher;
        SessionSettings sessionSettings = SchedulerSettings.defaultSettings;
        Initializer scheduler = blockingDispatcher.scheduler;
        scheduler.enqueue(block, sessionSettings);
    }
}
