// Stand-in: Play services Tasks API.
package com.google.android.gms.tasks;

public class Task<T> {
    public T result;
    public Exception exception;
    public boolean canceled;

    /**
     * Unlike Play services, never throws.
     */
    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
