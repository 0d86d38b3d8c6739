// Stand-in for androidx.core's ContextCompat receiver-registration outline (R8 name) used by merged measurement code.
package Q;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

public final class d_2 {
    public static void a(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
        context.registerReceiver(receiver, filter, permission, handler, flags);
    }
}
