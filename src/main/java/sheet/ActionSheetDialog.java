/*
 * Bottom sheet dialog whose cancel settings and state callback sit in fields and are applied only
 * when show() runs, so callers must set them before showing.
 */
package sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The bottom sheet that explains how to connect to a scanned Wi-Fi network. */
public final class ActionSheetDialog extends BottomSheetDialog {
    public boolean cancelable, cancelOnTouchOutside, edgeToEdge;
    public SheetStateCallback stateCallback;

    public ActionSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    public ActionSheetDialog getSheetDelegate() {
        return this;
    }

    public void requestFeature(int feature) {
        // Window features must be requested before the dialog's content is set.
        supportRequestWindowFeature(feature);
    }

    @Override
    public void show() {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        getBehavior().addBottomSheetCallback(stateCallback);
        super.show();
    }
}
