// The scanner fork's one-shot preview callback (zxing-android-embedded CameraManager.CameraPreviewCallback).
package capture;

import android.hardware.Camera;

import app.shared.AppSettings;
import bits.ScanPoint;

public final class PreviewCallback implements Camera.PreviewCallback {
    public AppSettings settings;
    private final CameraSession session;

    public PreviewCallback(CameraSession session) {
        this.session = session;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        AppSettings target = settings;
        if (target == null) {
            return;
        }
        if (data == null || session.cameraSize == null) {
            target.postRefresh();
            return;
        }
        target.postUpdate(new ScanPoint(data, session.cameraSize.width, session.cameraSize.height, session.format, session.rotation));
    }
}
