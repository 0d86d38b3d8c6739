/*
 * Base for alert dialogs whose constructors fill the inherited dialog parameters with a message,
 * buttons and cancel behaviour, while subclasses supply onConfirm. Confirming buttons use
 * ConfirmClickListener, which dismisses and then calls onConfirm; the other buttons use
 * DismissClickListener, which only dismisses. Each constructor writes into the builder's params
 * after the super call, so those params must already exist by then.
 */
package app.ui.listeners;

import android.content.Context;

import alert.DialogParams;

import com.galvenix.qrcodegeneratorscanner.R;
import dialogs.DialogBuilder;

public abstract class ConfirmDialog extends DialogBuilder {
    public abstract void onConfirm();

    /**
     * Discard-changes prompt marked not cancelable, so the user has to choose OK, which confirms,
     * or Cancel, which only dismisses.
     */
    public ConfirmDialog(Context context) {
        super(context);
        DialogParams params = (DialogParams) this.params;
        params.message = params.context.getText(R.string.discard_changes_message);
        params.title = params.context.getText(R.string.discard_changes_title);
        params.cancelable = false;
        ConfirmClickListener confirmClickListener = new ConfirmClickListener(this, 1);
        params.positiveButtonText = params.context.getText(R.string.ok);
        params.positiveButtonListener = confirmClickListener;
        DismissClickListener dismissClickListener = new DismissClickListener(this, 2);
        params.negativeButtonText = params.context.getText(R.string.cancel);
        params.negativeButtonListener = dismissClickListener;
    }

    /**
     * A single Got it button that only dismisses; onConfirm is never called from this setup.
     */
    public ConfirmDialog(Context context, String str) {
        super(context);
        DialogParams params = (DialogParams) this.params;
        params.message = str;
        params.cancelable = true;
        DismissClickListener dismissClickListener = new DismissClickListener(this, 3);
        params.positiveButtonText = params.context.getText(R.string.got_it);
        params.positiveButtonListener = dismissClickListener;
    }

    /**
     * Yes confirms and No dismisses; z decides whether the dialog can be cancelled.
     */
    public ConfirmDialog(Context context, String str, boolean z) {
        super(context);
        DialogParams params = (DialogParams) this.params;
        params.message = str;
        params.cancelable = z;
        ConfirmClickListener confirmClickListener = new ConfirmClickListener(this, 0);
        params.positiveButtonText = params.context.getText(R.string.yes);
        params.positiveButtonListener = confirmClickListener;
        DismissClickListener dismissClickListener = new DismissClickListener(this, 0);
        params.negativeButtonText = params.context.getText(R.string.no);
        params.negativeButtonListener = dismissClickListener;
    }

    public ConfirmDialog(Context context, int mode) {
        super(context);
    }
}
