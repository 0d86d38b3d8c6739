/*
 * Watches the sheet's state and cancels the owning dialog only when the sheet reaches the hidden
 * state; sliding changes nothing.
 */
package sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Closes the sheet once it has been swiped away. */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ActionSheetDialog dialog;

    public SheetStateCallback(ActionSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(View sheet, int state) {
        if (state == BottomSheetBehavior.STATE_HIDDEN) {
            // Cancelling rather than dismissing lets cancel listeners run.
            dialog.cancel();
        }
    }

    @Override
    public void onSlide(View sheet, float offset) {
    }
}
