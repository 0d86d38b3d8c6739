/*
 * Handles seek bar changes for one of two targets, chosen by kind. Kind 0 drives camera zoom on a
 * QRCodeView, and only for moves made by the user. Any other kind binds the bar to a
 * SeekBarPreference whose value is progress plus the preference's minimum. A progress change
 * either commits that value or only refreshes the label, and releasing the bar commits the value
 * when it differs from the stored one.
 */
package app.tasks;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.SeekBarPreference;

import com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr.QRCodeView;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public SeekBarListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onTrackingStarted(SeekBar seekBar) {
    }

    private final void onTrackingStopped(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                if (fromUser) {
                    int tipIndex = QRCodeView.DEFAULT_TIP_INDEX;
                    QRCodeView qrCodeView = (QRCodeView) obj;
                    // A maxZoom of 0 means it has not been read yet. It is fetched once from the
                    // barcode view and reused after that.
                    if (qrCodeView.maxZoom == 0) {
                        qrCodeView.maxZoom = qrCodeView.barcodeView.getMaxZoom();
                    }
                    // Progress is stored unchanged as the zoom level, and applyZoom then applies
                    // it.
                    qrCodeView.zoomLevel = progress;
                    qrCodeView.applyZoom();
                    return;
                }
                return;
            default:
                SeekBarPreference seekBarPreference = (SeekBarPreference) obj;
                // A user change is committed at once when values update continuously or the bar is
                // not being dragged. Otherwise only the label updates. For example, progress 3 with
                // min 1 shows 4.
                if (fromUser && (seekBarPreference.getUpdatesContinuously() || !seekBar.isPressed())) {
                    seekBarPreference.setValue(seekBar.getProgress() + seekBarPreference.getMin());
                    return;
                }
                // Label-only path, taken for programmatic changes and for drags that do not
                // commit. If the row has no seekbar_value view, nothing is shown.
                int value = progress + seekBarPreference.getMin();
                TextView textView = ((android.view.View) seekBar.getParent()).findViewById(androidx.preference.R.id.seekbar_value);
                if (textView != null) {
                    textView.setText(String.valueOf(value));
                    return;
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Touch start needs no action for either kind.
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                return;
            default:
                SeekBarPreference seekBarPreference = (SeekBarPreference) this.target;
                // On release, the value is set only when progress + min differs from the stored
                // value, so releasing at that value commits nothing.
                if (seekBar.getProgress() + seekBarPreference.getMin() != seekBarPreference.getValue()) {
                    seekBarPreference.setValue(seekBar.getProgress() + seekBarPreference.getMin());
                    return;
                }
                return;
        }
    }
}
