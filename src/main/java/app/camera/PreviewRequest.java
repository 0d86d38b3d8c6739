/*
 * Carries a preview request in two steps chosen by kind. Kind 0 checks the controller's open flag
 * and, if it is set, submits a kind 1 copy to the camera core. Kind 1 then attaches the callback
 * target to the session's one-shot preview callback.
 */
package app.camera;

import android.hardware.Camera;
import android.util.Log;

import capture.CameraSession;
import capture.PreviewCallback;
import app.shared.AppSettings;

public final class PreviewRequest implements Runnable {
    public final int kind;

    public final CameraController controller;
    public final AppSettings callback;

    public PreviewRequest(
            CameraController controller,
            AppSettings callback,
            int kind
    ) {
        this.kind = kind;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch ( kind ) {
            case 0:
                if ( !controller.open ) {
                    Log.d( "e", "Camera is closed, not requesting preview" );
                } else {
                    CameraController controller = this.controller;

                    // Queue the preview step on the camera core
                    controller.cameraCore.submit( new PreviewRequest(
                            controller,
                            callback,
                            1
                    ) );
                }
                break;

            default:
                CameraSession session = controller.cameraSession;
                Camera camera = session.camera;
                // A camera and an active preview are both required; otherwise the request ends
                // silently. The target is set before registering because a one-shot callback fires
                // for the next frame only, so each request yields at most one frame.
                if ( camera != null && session.previewActive ) {
                    // Hand the callback target to the one-shot preview callback
                    PreviewCallback cb = session.previewCallback;
                    cb.settings = callback;
                    camera.setOneShotPreviewCallback( cb );
                }
                break;
        }
    }
}
