// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package g;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import z2.l0;

public class z_2 extends BroadcastReceiver {
    public z_2(l0 owner) {
    }

    public void onReceive(Context context, Intent intent) {
    }
}
