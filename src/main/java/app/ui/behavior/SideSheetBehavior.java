package app.ui.behavior;

import java.lang.ref.Reference;

/** material's SideSheetBehavior as R8 shrank it into this listener: viewRef = the sheet view, w = set the state. */
public abstract class SideSheetBehavior {
    /**
     * The sheet view is held through a Reference, so get() can return null once it is cleared.
     */
    public Reference viewRef;

    public abstract void w(int state);
}
