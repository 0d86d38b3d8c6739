package J2;

import j0.d_2;

/** BottomSheetBehavior's state settling tracker as R8 named it: b = target state, c = posted, d = drag helper, e = behavior, a = settle to. */
public abstract class h {
    public int b;
    public boolean c;
    public d_2 d;
    public Object e;

    public abstract void a(int state);
}
