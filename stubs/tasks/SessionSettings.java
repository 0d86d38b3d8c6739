// Stand-in: kotlinx.coroutines internal, R8 name; hands on to kotlinx-coroutines where it can.
package tasks;

public final class SessionSettings {
    public final int taskMode;

    public SessionSettings(int taskMode) {
        this.taskMode = taskMode;
    }
}
