// Stand-in: kotlinx.coroutines internal, R8 name; hands on to kotlinx-coroutines where it can.
package app.scheduler;

public final class SchedulerHolder {
    public static LimitedDispatcher blockingDispatcher;
}
