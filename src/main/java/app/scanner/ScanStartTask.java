/*
 * Runs 50 ms after the decoder thread was stopped and starts decoding again on the fragment's
 * barcode view. Variant 0, posted by restartScanning, uses mode 2 with ScanResultCallback variant
 * 2. The other variant, posted by the batch button, uses mode 3 with callback variant 1.
 */
package app.scanner;

import com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr.BarcodeViewEx;
import com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr.QRCodeView;
import com.google.android.gms.internal.measurement.H1_2;

public final class ScanStartTask implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ScanFragment f$0;

    public /* synthetic */ ScanStartTask(ScanFragment scanFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = scanFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                ScanFragment scanFragment = this.f$0;
                QRCodeView qrCodeView = (QRCodeView) scanFragment.binding.qrCodeView;
                ScanResultCallback scanResultCallback = new ScanResultCallback(scanFragment, 2);
                BarcodeViewEx barcodeViewEx = qrCodeView.barcodeView;
                H1_2 h1_2 = new H1_2(qrCodeView, 1, scanResultCallback);
                // A new helper wraps the view and the callback. Mode and helper are both set
                // before resume() is called, replacing the mode 1 and null helper left by the code
                // that stopped the decoder.
                barcodeViewEx.scanMode = 2;
                barcodeViewEx.resultHelper = h1_2;
                barcodeViewEx.resume();
                return;
            default:
                ScanFragment scanFragment2 = this.f$0;
                QRCodeView qrCodeView2 = (QRCodeView) scanFragment2.binding.qrCodeView;
                ScanResultCallback scanResultCallback2 = new ScanResultCallback(scanFragment2, 1);
                BarcodeViewEx barcodeViewEx2 = qrCodeView2.barcodeView;
                H1_2 h1_22 = new H1_2(qrCodeView2, 1, scanResultCallback2);
                // The non-zero variant is the one posted from the batch-selected branch of
                // ScanClickListener, and it differs from case 0 only in mode 3 and callback
                // variant 1.
                barcodeViewEx2.scanMode = 3;
                barcodeViewEx2.resultHelper = h1_22;
                barcodeViewEx2.resume();
                return;
        }
    }
}
