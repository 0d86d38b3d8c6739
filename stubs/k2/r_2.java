// Stand-in: Play services base internal, R8 name.
package k2;

import android.os.IBinder;

public class r_2 {
    public IBinder b;
    public i2.b_2 c;
}
