// zxing-android-embedded's CaptureManager state as its R8-merged result step (TaskRunnable kind 5) reads it.
package capture;

import com.journeyapps.barcodescanner.CaptureActivity;

public final class CaptureHandler {
    public boolean returnImagePath;
    public CaptureActivity activity;

    public void closeAndFinish() {
        activity.finish();
    }
}
