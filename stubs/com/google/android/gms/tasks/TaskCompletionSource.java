// Stand-in: Play services Tasks API.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private T result;
    private Exception exception;

    public void setResult(T value) {
        result = value;
    }

    public void setException(Exception e) {
        exception = e;
    }
}
