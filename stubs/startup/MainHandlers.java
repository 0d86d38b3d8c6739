// Stand-in for androidx.profileinstaller's async main-thread handler helper.
package startup;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlers {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
