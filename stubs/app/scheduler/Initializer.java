// Stand-in for a kotlinx.coroutines internal (R8 name) named by the first commit's coroutine frames; hands on to the real library where it can.
package app.scheduler;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import tasks.SessionSettings;

public final class Initializer {
    public static final AtomicLongFieldUpdater<Initializer> controlStateUpdater = AtomicLongFieldUpdater.newUpdater(Initializer.class, "controlState");
    private volatile long controlState;

    public void enqueue(Runnable block, SessionSettings settings) {
        kotlinx.coroutines.Dispatchers.getDefault().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
    }
}
