// Stand-in for androidx.profileinstaller's delayed profile-write action; no baseline profile ships here.
package startup;

import android.content.Context;

public final class DelayedAction implements Runnable {
    public DelayedAction(Context context, int kind) {
    }

    public void run() {
    }
}
