// Stand-in for a kotlinx.coroutines internal (R8 name) named by the first commit's coroutine frames; hands on to the real library where it can.
package tasks;

public final class SessionSettings {
    public final int taskMode;

    public SessionSettings(int taskMode) {
        this.taskMode = taskMode;
    }
}
