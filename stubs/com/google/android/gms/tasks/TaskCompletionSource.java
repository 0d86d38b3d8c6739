// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    public void setException(Object p0) { }
}
