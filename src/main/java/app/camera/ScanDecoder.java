package app.camera;

import android.graphics.Rect;
import android.os.Handler;

import app.shared.AppSettings;
import barcode.DecodeResult;
import camera.DecodeHandler;

/**
 * State of the scanner's decoding thread: preview frames reach it through previewCallback, are
 * decoded by callback on the thread's handler, and results go to uiHandler.
 */
public class ScanDecoder {
    public final Object lock = new Object();
    public boolean running;
    public Handler resultHandler;
    public Thread thread;
    public Rect framingRect;
    public DecodeResult decodeResult;
    public final Handler uiHandler;
    public final CameraController camera;
    /**
     * Field initialisers run before the constructor body, so both callbacks are built while
     * camera, decodeResult and uiHandler are still null. Their constructors must not read those
     * fields.
     */
    public final AppSettings previewCallback = new AppSettings(3, this);
    public final DecodeHandler callback = new DecodeHandler(this);

    public ScanDecoder(CameraController camera, DecodeResult decoder, Handler uiHandler) {
        this.camera = camera;
        this.decodeResult = decoder;
        this.uiHandler = uiHandler;
    }
}
