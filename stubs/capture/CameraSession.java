// The scanner fork's camera manager (zxing-android-embedded CameraManager) on android.hardware.Camera.
package capture;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

import barcode.Size;

public final class CameraSession {
    public Camera camera;
    public boolean previewActive;
    public final PreviewCallback previewCallback = new PreviewCallback(this);
    public Size cameraSize;
    public int rotation;
    public int format;
    public int maxZoom;
    private int cameraId;
    private final Context context;

    public CameraSession(Context context) {
        this.context = context;
    }

    public void open(CameraSettings settings) {
        // A requested id of -1, meaning no preference, opens camera 0 here, while
        // zxing-android-embedded opens the first back-facing camera it finds.
        cameraId = Math.max(settings.getRequestedCameraId(), 0);
        camera = Camera.open(cameraId);
    }

    public void configure(CameraSettings settings) {
        Camera.Parameters p = camera.getParameters();
        List<String> focus = p.getSupportedFocusModes();
        if (settings.isAutoFocusEnabled() && focus != null && focus.contains("continuous-picture")) {
            p.setFocusMode("continuous-picture");
            camera.setParameters(p);
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation() * 90;
        rotation = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - (info.orientation + degrees) % 360) % 360 : (info.orientation - degrees + 360) % 360;
        camera.setDisplayOrientation(rotation);
        // The camera's current preview size is kept as it is, while zxing-android-embedded picks
        // the preview size that best fits the display.
        Camera.Size s = p.getPreviewSize();
        cameraSize = new Size(s.width, s.height);
        format = p.getPreviewFormat();
        maxZoom = p.isZoomSupported() ? p.getMaxZoom() : 0;
    }

    /** The preview size as the display shows it. */
    public Size getPreviewSize() {
        return rotation % 180 == 0 ? cameraSize : new Size(cameraSize.height, cameraSize.width);
    }

    public void startPreview(SurfaceHolder holder) throws IOException {
        camera.setPreviewDisplay(holder);
        camera.startPreview();
        previewActive = true;
    }

    public void close() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        previewActive = false;
    }

    /** Torch on or off, where the camera has a flash. */
    public void setEnabled(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters p = camera.getParameters();
        List<String> modes = p.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (modes != null && modes.contains(mode)) {
            p.setFlashMode(mode);
            camera.setParameters(p);
        }
    }
}
