/*
 * Handles a dialog button press according to the type given at construction. Type 0 dismisses the
 * dialog and then runs a ConfirmDialog's confirm action; any other type finishes the activity held
 * by an ExitPrompt.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object listener;

    public ActionClickListener(int type, Object listener) {
        this.type = type;
        this.listener = listener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0: {
                ConfirmDialog promptDialog = (ConfirmDialog) this.listener;
                // Dismissing first means onConfirm runs with the dialog already closed.
                dialog.dismiss();
                promptDialog.onConfirm();
                return;
            }
            default:
                ((exit.ExitPrompt) this.listener).activity.finish();
                return;
        }
    }
}
