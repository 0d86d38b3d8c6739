// Stand-in: kotlinx.coroutines internal, R8 name; hands on to kotlinx-coroutines where it can.
package app.scheduler;

import tasks.SessionSettings;

public final class SchedulerSettings {
    public static final SessionSettings defaultSettings = new SessionSettings(0);
    public static final SessionSettings blockingSettings = new SessionSettings(1);
}
