// Stand-in for a kotlinx.coroutines internal (R8 name) named by the first commit's coroutine frames; hands on to the real library where it can.
package app.scheduler;

import tasks.SessionSettings;

public final class SchedulerSettings {
    public static final SessionSettings defaultSettings = new SessionSettings(0);
    public static final SessionSettings blockingSettings = new SessionSettings(1);
}
