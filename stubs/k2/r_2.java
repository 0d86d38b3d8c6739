// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package k2;

import android.os.IBinder;

public class r_2 {
    public IBinder b;
    public i2.b_2 c;
}
