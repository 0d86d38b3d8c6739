/*
 * Receives decoder messages on the view's handler and forwards them to the view's result callback.
 * The callback is read fresh from the view on every message.
 */
package scanner;

import android.os.Handler;
import android.os.Message;

import com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr.BarcodeViewEx;
import com.google.android.gms.internal.measurement.H1_2;

import java.util.List;

import camera.DecodeHandler;
import capture.CaptureResult;

/**
 * Result handler of the scanner view: hands decoded codes and possible points to its callback
 * while scanMode is 2 (single, then stops) or 3 (continuous).
 */
public final class HandlerCallback implements Handler.Callback {
    public final BarcodeViewEx view;

    public HandlerCallback(BarcodeViewEx view, int kind) {
        this.view = view;
    }

    @Override
    public boolean handleMessage(Message msg) {
        BarcodeViewEx v = view;
        H1_2 callback = v.resultHelper;
        // With no callback, or in scanMode 1, messages are consumed and dropped.
        if (callback == null || v.scanMode == 1) {
            return true;
        }
        if (msg.what == DecodeHandler.SUCCEEDED && msg.obj != null) {
            callback.barcodeResult((CaptureResult) msg.obj);
            // In scanMode 2 the first success switches the view to mode 1, clears the callback and
            // stops the decoder, so later messages are dropped.
            if (v.scanMode == 2) {
                v.scanMode = 1;
                v.resultHelper = null;
                v.stopDecoderThread();
            }
        } else if (msg.what == DecodeHandler.POINTS) {
            callback.possibleResultPoints((List) msg.obj);
        }
        return true;
    }
}
