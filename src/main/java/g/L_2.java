package g;

import android.view.Menu;

/** ToolbarActionBar as R8 named it: b = window callback, t = its menu. */
public abstract class L_2 {
    /**
     * Null until assigned. t() is left to subclasses.
     */
    public x_2 b;

    public abstract Menu t();
}
