// Stand-in: Play services Tasks API (nothing reads the task's outcome back).
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    /**
     * Does nothing here, unlike Play services, where this completes the source's task.
     */
    public void setResult(T value) {
    }

    public void setException(Exception e) {
    }
}
