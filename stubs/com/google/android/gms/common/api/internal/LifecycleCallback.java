// Stand-in: Play services base internal, R8 name.
package com.google.android.gms.common.api.internal;

public class LifecycleCallback {
    public void onCreate(android.os.Bundle saved) { }
    public void onDestroy() { }
    public void onResume() { }
    public void onStart() { }
    public void onStop() { }
}
