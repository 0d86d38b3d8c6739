package callbacks;

import android.content.Context;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CustomizeActivity;

/** Asks before leaving the customize screen with an unsaved design; confirming leaves it. */
public final class ConfirmDialog extends app.ui.listeners.ConfirmDialog {
    public final CustomizeActivity activity;

    /**
     * The activity is kept so that confirming can leave it.
     */
    public ConfirmDialog(Context context, CustomizeActivity activity, String message) {
        super(context, message, true);
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        CustomizeActivity.callSuperBackPressed(activity);
    }
}
