package callbacks;

import android.content.Context;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.favourite.SavedTemplatesActivity;

/** The saved templates grid under the package SavedTemplatesActivity imports (the one it builds). */
public final class FrameItemListener extends app.frames.FrameItemListener {
    /**
     * Only forwards its arguments to the base grid and adds no behaviour.
     */
    public FrameItemListener(SavedTemplatesActivity activity, Context context, Object viewModel) {
        super(activity, context, viewModel);
    }
}
