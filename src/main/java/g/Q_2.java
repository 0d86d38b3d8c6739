package g;

import android.view.View;

/** WindowDecorActionBar as R8 named it: d = the action bar container view. */
public abstract class Q_2 {
    /**
     * Null until assigned. Nothing in this class sets it.
     */
    public View d;
}
