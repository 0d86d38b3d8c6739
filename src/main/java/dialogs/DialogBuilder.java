/*
 * Holds the texts, buttons and cancelable flag in params, and copies them onto the builder only in
 * create. Values changed on params after construction still apply.
 */
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import alert.DialogParams;

/** appcompat's AlertDialog.Builder; the params are applied when the dialog is built. */
public class DialogBuilder extends AlertDialog.Builder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        super(context);
        params = new DialogParams(getContext());
    }

    @Override
    public AlertDialog create() {
        // Any title, message or button set earlier on the builder itself is overwritten here by
        // the params values.
        setTitle(params.title).setMessage(params.message).setCancelable(params.cancelable)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener);
        return super.create();
    }

    public AlertDialog showDialog() {
        return show();
    }
}
