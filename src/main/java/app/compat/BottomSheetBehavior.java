package app.compat;

import app.support2.CornerDrawable;

/** material's BottomSheetBehavior as R8 shrank it into this listener: i = the sheet's shape drawable. */
public abstract class BottomSheetBehavior<V> {
    /**
     * Null until assigned; nothing in this class sets it.
     */
    public CornerDrawable i;
}
