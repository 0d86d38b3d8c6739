// Stand-in: kotlinx.coroutines internal, R8 name; hands on to kotlinx-coroutines where it can.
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
