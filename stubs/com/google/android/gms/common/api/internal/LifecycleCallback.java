// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package com.google.android.gms.common.api.internal;

public class LifecycleCallback {
    public void onCreate(android.os.Bundle saved) { }
    public void onDestroy() { }
    public void onResume() { }
    public void onStart() { }
    public void onStop() { }
}
