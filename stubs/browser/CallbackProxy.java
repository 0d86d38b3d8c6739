// Stand-in for androidx.browser's custom-tabs callback holder (androidx.browser is not served here).
package browser;

import android.os.Bundle;

public final class CallbackProxy {
    public Callback callback;

    public interface Callback {
        void onNavigationEvent(int navigationEvent, Bundle extras);
    }
}
