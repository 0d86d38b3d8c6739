// The scanner fork's camera-thread steps (zxing-android-embedded CameraInstance opener, configure, previewStarter, closer).
package camera;

import android.util.Log;
import android.view.SurfaceHolder;

import com.galvenix.qrcodegeneratorscanner.R;

import app.camera.CameraController;
import capture.CameraSession;
import preview.CameraPreviewLayout;

public final class CameraTask implements Runnable {
    public final CameraController controller;
    public final int kind;
    public final Object arg;

    public CameraTask(CameraController controller, int kind, Object arg) {
        this.controller = controller;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        CameraSession session = controller.cameraSession;
        try {
            switch (kind) {
                case 0:
                    session.open(controller.settings);
                    break;
                case 1:
                    session.configure(controller.settings);
                    controller.backgroundHandler.obtainMessage(CameraPreviewLayout.SIZE_READY, session.getPreviewSize()).sendToTarget();
                    break;
                case 2:
                    session.startPreview((SurfaceHolder) arg);
                    break;
                default:
                    session.close();
                    controller.backgroundHandler.sendEmptyMessage(R.id.lc_result_barcode);
                    break;
            }
        } catch (Exception e) {
            Log.e("CameraTask", "Camera step " + kind + " failed", e);
            controller.backgroundHandler.obtainMessage(CameraPreviewLayout.CAMERA_ERROR, e).sendToTarget();
        }
    }
}
