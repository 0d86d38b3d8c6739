package alert;

import android.content.Context;
import android.content.DialogInterface;

/** The texts, buttons and cancelability of an alert dialog, set before it is built. */
public final class DialogParams {
    /**
     * Only the context is required. Every other field may stay null.
     */
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    /**
     * The dialog is cancelable unless this is set to false before it is built.
     */
    public boolean cancelable = true;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
