/*
 * Cancels the given sheet on click; the kind argument is not kept.
 */
package sheet;

import android.view.View;

/** Kind 1: the sheet's close button. */
public final class SheetCloseListener implements View.OnClickListener {
    public final ActionSheetDialog dialog;

    public SheetCloseListener(ActionSheetDialog dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // cancel, unlike dismiss, also fires any cancel listener.
        dialog.cancel();
    }
}
