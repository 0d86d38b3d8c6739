// Stand-in for androidx.browser's custom-tabs session callback holder (androidx.browser is not served here).
package q;

import android.os.Bundle;

public final class d_2 {
    public Callback e;

    public interface Callback {
        void onMessageChannelReady(Bundle extras);
    }
}
