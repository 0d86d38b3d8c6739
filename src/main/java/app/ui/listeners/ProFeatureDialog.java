package app.ui.listeners;

import android.content.Context;

/** The pro message dialog under the name CustomizeClickListener uses. */
public final class ProFeatureDialog extends dialogs.MessageDialog {
    /**
     * Only passes the icon and text resources on. All behaviour is MessageDialog's.
     */
    public ProFeatureDialog(Context context, int drawableRes, int stringRes) {
        super(context, drawableRes, stringRes);
    }
}
