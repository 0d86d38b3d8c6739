// zxing-android-embedded's InactivityTimer state as DeferredCall reaches it: hideTask runs after five idle minutes.
package timers;

import android.os.Handler;

public final class DelayedHide {
    public boolean visible;
    public boolean enabled;
    public final Handler handler = new Handler();
    public final Runnable hideTask;

    public DelayedHide(Runnable hideTask) {
        this.hideTask = hideTask;
    }
}
