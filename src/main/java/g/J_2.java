package g;

import m.Z0_2;

/** ToolbarActionBar's menu item listener as R8 named it: a = the action bar. */
public abstract class J_2 implements Z0_2 {
    /**
     * Null until assigned. Nothing in this class sets it.
     */
    public L_2 a;
}
