/*
 * Dialog button handler tied to one ConfirmDialog: whatever type it was built with, a click
 * dismisses the dialog and then calls that ConfirmDialog's onConfirm.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final ConfirmDialog dialog;

    /**
     * Arguments come as dialog then type, the reverse of ActionClickListener and
     * MenuClickListener.
     */
    public ConfirmClickListener(ConfirmDialog confirmDialog, int type) {
        this.type = type;
        this.dialog = confirmDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0: {
                ConfirmDialog confirmDialog = this.dialog;
                dialogInterface.dismiss();
                confirmDialog.onConfirm();
                return;
            }
            default: {
                ConfirmDialog confirmDialog = this.dialog;
                dialogInterface.dismiss();
                confirmDialog.onConfirm();
                return;
            }
        }
    }
}
