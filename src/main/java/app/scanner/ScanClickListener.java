/*
 * Handles two scanner buttons for a ScanFragment, with $r8$classId choosing the behaviour. Variant
 * 0 builds an image-picking intent and posts it to the fragment's ScanResultViewModel through
 * errorEvent. Any other variant switches between batch and normal scanning, depending on whether
 * the batch option button is selected. Both branches read the fragment's view model, binding,
 * history list and handler directly, so these must be set before a click arrives.
 */
package app.scanner;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import app.dispatch.ReflectionHelper;
import app.scan.ScanResultViewModel;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr.BarcodeViewEx;
import com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr.QRCodeView;

public final class ScanClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. ScanFragment.setupScanner passes 0 for the gallery button and
     * 1 for the batch button.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ScanFragment f$0;

    public /* synthetic */ ScanClickListener(ScanFragment scanFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = scanFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                ScanResultViewModel scanResultViewModel = this.f$0.cameraViewModel;
                // Throws NullPointerException here if the fragment's view model has not been
                // assigned yet.
                scanResultViewModel.getClass();
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                if (intent.resolveActivity(scanResultViewModel.getApplication().getPackageManager()) != null) {
                    scanResultViewModel.errorEvent.setValue(intent);
                    return;
                }
                // No gallery picker available, fall back to a generic content chooser
                Intent intent2 = new Intent("android.intent.action.GET_CONTENT");
                intent2.setType("image/*");
                if (intent2.resolveActivity(scanResultViewModel.getApplication().getPackageManager()) != null) {
                    scanResultViewModel.errorEvent.setValue(intent2);
                    return;
                }
                // When neither intent resolves, the click does nothing and no event is posted.
                return;
            default:
                ScanFragment scanFragment = this.f$0;
                QRCodeView qrCodeView = (QRCodeView) scanFragment.binding.qrCodeView;
                boolean isSelected = ((ImageView) qrCodeView.binding.optionButton1).isSelected();
                BarcodeViewEx barcodeViewEx = qrCodeView.barcodeView;
                // When the batch button is not selected, the collected history is cleared and the
                // panel hidden before a normal restart in mode 2.
                if (!isSelected) {
                    scanFragment.scanHistory.clear();
                    scanFragment.updateHistoryPanel();
                    scanFragment.restartScanning();
                    return;
                }
                // When batch is selected, the decoder is stopped as in restartScanning, but the
                // history is kept, a message is shown, and ScanStartTask variant 1 is posted after
                // 50 ms so scanning resumes in mode 3.
                barcodeViewEx.scanMode = 1;
                barcodeViewEx.resultHelper = null;
                barcodeViewEx.stopDecoderThread();
                ReflectionHelper.showMessage(scanFragment.mainActivity, scanFragment.n(R.string.batch_scan_started));
                scanFragment.handler.postDelayed(new ScanStartTask(scanFragment, 1), 50);
                return;
        }
    }
}
