/*
 * Confirm dialog that only shows a message, because confirming adds nothing to the base class's
 * behavior.
 */
package app.ui.upgrade;

import android.content.Context;

import app.ui.listeners.ConfirmDialog;

public final class MessageDialog extends ConfirmDialog
{
    public MessageDialog(Context context, String message)
    {
        super(context, message);
    }

    @Override
    public void onConfirm()
    {
    }
}
