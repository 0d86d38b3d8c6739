package j0;

/** ViewDragHelper as R8 named it: f = continue settling, n = set drag state. */
public abstract class d_2 {
    public abstract boolean f();

    /**
     * f and n are left to subclasses. This class keeps no state.
     */
    public abstract void n(int state);
}
