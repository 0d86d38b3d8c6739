// Stand-in for a kotlinx.coroutines internal (R8 name) named by the first commit's coroutine frames; hands on to the real library where it can.
package app.scheduler;

public final class SchedulerHolder {
    public static LimitedDispatcher blockingDispatcher;
}
