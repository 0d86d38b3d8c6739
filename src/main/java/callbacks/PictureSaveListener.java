package callbacks;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.AddToPictureActivity;

/** The add-to-picture save listener under the name AddToPictureActivity builds. */
public final class PictureSaveListener extends ui.create.listeners.PictureListener {
    /**
     * Only forwards the activity. The behaviour lives in PictureListener.
     */
    public PictureSaveListener(AddToPictureActivity activity) {
        super(activity);
    }
}
