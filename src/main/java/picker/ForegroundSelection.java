package picker;

import dialog.ForegroundDialog;

/** A finished foreground crop: the dialog it came from. */
public final class ForegroundSelection {
    /**
     * The dialog that started the crop, so the result goes back to it.
     */
    public final ForegroundDialog dialog;

    public ForegroundSelection(ForegroundDialog dialog) {
        this.dialog = dialog;
    }
}
