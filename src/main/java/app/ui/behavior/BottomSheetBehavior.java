package app.ui.behavior;

import java.lang.ref.Reference;

/** material's BottomSheetBehavior as R8 shrank it into this listener: viewRef = the sheet view, I = set the state. */
public abstract class BottomSheetBehavior {
    /**
     * The sheet view is held through a Reference, so get() can return null once it is cleared.
     */
    public Reference viewRef;

    public abstract void I(int state);
}
