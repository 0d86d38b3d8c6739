// Stand-in for Play Billing's purchases-updated broadcast receiver; d holds the listener.
package Y0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class r_2 extends BroadcastReceiver {
    public Object d;

    public void onReceive(Context context, Intent intent) {
    }
}
