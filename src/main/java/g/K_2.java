package g;

import m.n_2;

/** Toolbar's menu callback as R8 named it: b = its toolbar or action bar, h = menu mode changed. */
public abstract class K_2 implements n_2 {
    /**
     * Typed as Object, so readers cast it back to what was stored.
     */
    public Object b;

    public abstract void h(l.m_2 menu);
}
