package drag;

import androidx.customview.widget.ViewDragHelper;

/** A sheet's ViewDragHelper, as its settle step drives it. */
public final class DragHelper {
    private final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    public boolean continueSettling() {
        // Returns true while still settling, so the caller must post again. Callbacks on reaching
        // idle are deferred.
        return helper.continueSettling(true);
    }
}
