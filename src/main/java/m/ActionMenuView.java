package m;

/** appcompat's ActionMenuView as R8 shrank it: A = item click listener, v = menu builder callback. */
public abstract class ActionMenuView {
    /**
     * Public fields, read and written directly instead of through setters.
     */
    public n_2 A;
    public l.k_2 v;
}
