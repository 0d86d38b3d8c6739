package app.ui.listeners;

import android.content.Context;

/** The pro message dialog under the name ClickDispatcher uses. */
public final class ProRequiredDialog extends dialogs.MessageDialog {
    /**
     * Only passes the icon and text resources on. All behaviour is MessageDialog's.
     */
    public ProRequiredDialog(Context context, int drawableRes, int stringRes) {
        super(context, drawableRes, stringRes);
    }
}
