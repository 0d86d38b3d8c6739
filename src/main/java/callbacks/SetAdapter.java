package callbacks;

/** The app's merged lambda: kind 3 = the crop dialog's image-load callback, which does nothing. */
public final class SetAdapter {
    /**
     * Only the kind is stored; this class has no behaviour that depends on it.
     */
    public final int kind;

    public SetAdapter(int kind) {
        this.kind = kind;
    }
}
