package media;

import android.media.MediaScannerConnection;
import android.net.Uri;

/** Media scan callback for a saved image; nothing follows the scan. */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * The scanned path and its content uri are received and ignored.
     */
    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
