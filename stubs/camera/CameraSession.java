// The scanner fork's decoder thread under the name BarcodeViewEx uses (app.camera.ScanDecoder).
package camera;

import android.os.Handler;

import app.camera.CameraController;
import app.camera.ScanDecoder;
import barcode.DecodeResult;

public class CameraSession extends ScanDecoder {
    public CameraSession(CameraController camera, DecodeResult decoder, Handler uiHandler) {
        super(camera, decoder, uiHandler);
    }
}
