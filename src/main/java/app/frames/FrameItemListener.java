package app.frames;

import android.content.Context;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.favourite.SavedTemplatesActivity;

/** The saved templates grid under the package its view holder imports. */
public class FrameItemListener extends saved.FrameItemListener {
    public FrameItemListener(SavedTemplatesActivity activity, Context context, Object viewModel) {
        // Hands activity, context and view model to the parent unchanged.
        super(activity, context, viewModel);
    }
}
