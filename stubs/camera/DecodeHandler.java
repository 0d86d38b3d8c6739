// The scanner fork's decoder-thread message handler (zxing-android-embedded DecoderThread callback): decodes a frame, reports it, asks for the next.
package camera;

import android.os.Handler;
import android.os.Message;

import com.galvenix.qrcodegeneratorscanner.R;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import app.camera.PreviewRequest;
import app.camera.ScanDecoder;
import bits.ScanPoint;
import capture.CaptureResult;
import h4.j_2;

public final class DecodeHandler implements Handler.Callback {
    public static final int SUCCEEDED = 1;
    public static final int FAILED = 2;
    public static final int POINTS = 3;
    private final ScanDecoder decoder;

    public DecodeHandler(ScanDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public boolean handleMessage(Message msg) {
        ScanDecoder d = decoder;
        if (msg.what == R.id.decode_result_point && d.framingRect != null) {
            ScanPoint frame = (ScanPoint) msg.obj;
            frame.setCropRect(d.framingRect);
            LuminanceSource source = frame.createSource();
            Result result = d.decodeResult.decode(source);
            if (result != null) {
                Message.obtain(d.uiHandler, SUCCEEDED, new CaptureResult(new j_2(result), frame)).sendToTarget();
            } else {
                Message.obtain(d.uiHandler, FAILED).sendToTarget();
            }
            Message.obtain(d.uiHandler, POINTS, BarcodeResult.transformResultPoints(d.decodeResult.getPossibleResultPoints(), frame)).sendToTarget();
        }
        // Requests the next preview after every message, whatever its what;
        // zxing-android-embedded's DecoderThread does so only after a decode or preview-failed
        // message.
        d.camera.mainHandler.post(new PreviewRequest(d.camera, d.previewCallback, 0));
        return true;
    }
}
