/*
 * Dialog button handler that only dismisses the dialog: every type value, 0 through 3 or any
 * other, takes the same path and nothing else runs.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int type;

    /**
     * The dialog argument is not kept; only type is stored.
     */
    public DismissClickListener(dialogs.DialogBuilder dialog, int type) {
        this.type = type;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
