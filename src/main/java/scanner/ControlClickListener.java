/*
 * Handles taps on the scanner's control buttons. The action is chosen by the kind given at
 * construction, and each one changes state on the QRCodeView it holds.
 */
package scanner;

import android.view.View;
import android.widget.SeekBar;

import com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr.QRCodeView;

/** Scanner controls: 0 torch, 1 batch-scan toggle, 2 zoom in, 3 zoom out. */
public final class ControlClickListener implements View.OnClickListener {
    public final QRCodeView view;
    public final int kind;

    public ControlClickListener(QRCodeView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        QRCodeView q = view;
        switch (kind) {
            case 0:
                q.torchEnabled = !q.torchEnabled;
                v.setSelected(q.torchEnabled);
                q.barcodeView.setTorch(q.torchEnabled);
                break;
            case 1:
                v.setSelected(!v.isSelected());
                q.binding.batchCountText.setVisibility(v.isSelected() ? View.VISIBLE : View.INVISIBLE);
                if (q.batchScanClickListener != null) {
                    q.batchScanClickListener.onClick(v);
                }
                break;
            default:
                // A maxZoom of 0 means the value has not been read yet, so the first zoom tap
                // fetches it.
                if (q.maxZoom == 0) {
                    q.maxZoom = q.barcodeView.getMaxZoom();
                }
                // Kind 2 adds 10 and every other kind here subtracts 10, so 30 becomes 40 or 20.
                // After applyZoom runs, the seek bar is moved to match.
                q.zoomLevel += kind == 2 ? 10 : -10;
                q.applyZoom();
                ((SeekBar) q.binding.zoomSeekBar).setProgress(q.zoomLevel);
                break;
        }
    }
}
