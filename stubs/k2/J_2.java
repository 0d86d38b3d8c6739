// Stand-in: Play services base internal, R8 name.
package k2;

import android.os.IBinder;

public class J_2 implements i {
    private final IBinder binder;

    public J_2(IBinder binder, String descriptor, int kind) {
        this.binder = binder;
    }

    public IBinder asBinder() {
        return binder;
    }
}
