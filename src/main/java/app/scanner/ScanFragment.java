/*
 * Runs the camera scanner screen. z inflates a layout holding a QRCodeView and a history panel,
 * and it must run first because every other method dereferences binding. After a camera permission
 * check passes, setupScanner registers barcode formats and button callbacks. The camera is paused
 * or resumed as E, F and G are called. restartScanning stops the decoder and posts a ScanStartTask
 * 50 ms later to begin again. In batch mode results collect in scanHistory, and updateHistoryPanel
 * mirrors its size and newest entry.
 */
package app.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.K_2;
import androidx.fragment.app.m_2;

import app.scan.SaveBitmapTask;
import app.scan.ScanResultViewModel;
import app.ui.listeners.MenuClickListener;

import base.BaseFragment;
import com.galvenix.qrcodegeneratorscanner.R;
import decoder.FormatDecoderFactory;
import app.shared.AppSettings;
import views.ResultHolder;

import com.galvenix.qrcodegeneratorscanner.data.models.history.ScanHistoryItem;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.ScanHistoryViewModel;
import com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr.BarcodeViewEx;
import com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr.QRCodeView;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ScanFragment extends BaseFragment {
    public ResultHolder binding;
    public ScanResultViewModel cameraViewModel;
    public ScanHistoryViewModel historyViewModel;
    /**
     * Filled by setupScanner with eight formats. It is cleared first so repeated setup does not
     * add duplicates.
     */
    public final ArrayList formats = new ArrayList();
    /**
     * Holds ScanHistoryItem entries in arrival order, and the last one is treated as newest. The
     * unselected branch of the batch button clears it.
     */
    public final ArrayList scanHistory = new ArrayList();
    public final m_2 pickImageLauncher = (m_2) N(new K_2(3), new ScanResultCallback(this, 0));
    public final m_2 pickResultLauncher = (m_2) N(new K_2(3), new ScanResultCallback(this, 3));
    public final m_2 pickBatchLauncher = (m_2) N(new K_2(3), new ScanResultCallback(this, 4));
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment. The
     * delayed ScanStartTask posts run there.
     */
    public final Handler handler = new Handler();

    /**
     * With true, only stops scanning. With false, setup is re-run if the permission check passes,
     * and the camera is resumed whether or not it passed.
     */
    @Override
    public final void E(boolean z) {
        if (z) {
            stopScanning();
            return;
        }
        if (mainActivity.checkPermissions(new String[]{"android.permission.CAMERA"}, 1, new AppSettings(6, this))) {
            setupScanner();
        }
        resumeScanning();
    }

    @Override
    public final void F() {
        C = true;
        stopScanning();
    }

    @Override
    public final void G() {
        C = true;
        resumeScanning();
    }

    @Override
    public final void I() {
        this.C = true;
    }

    @Override
    public final void J() {
        this.C = true;
    }

    @Override
    public final void K(View view, Bundle bundle) {
        ScanResultViewModel scanResultViewModel = (ScanResultViewModel) new f1.d_2(this).e(ScanResultViewModel.class);
        this.cameraViewModel = scanResultViewModel;
        this.historyViewModel = (ScanHistoryViewModel) new f1.d_2(this).e(ScanHistoryViewModel.class);
        // Registers observers for the view model's events. errorEvent receives the picker intent
        // posted by ScanClickListener variant 0.
        scanResultViewModel.resultEvent.observe(p(), new ScanResultCallback(this, 5));
        this.cameraViewModel.openEvent.observe(p(), new ScanResultCallback(this, 6));
        this.cameraViewModel.dataEvent.observe(p(), new ScanResultCallback(this, 7));
        this.cameraViewModel.errorEvent.observe(p(), new ScanResultCallback(this, 8));
        this.cameraViewModel.statusEvent.observe(p(), new FormatDecoderFactory(8, this));
        ((FrameLayout) this.binding.historyPanel).setVisibility(View.GONE);
        if (mainActivity.checkPermissions(new String[]{"android.permission.CAMERA"}, 1, new AppSettings(6, this))) {
            setupScanner();
        }
    }

    public final void restartScanning() {
        QRCodeView qrCodeView = (QRCodeView) this.binding.qrCodeView;
        BarcodeViewEx barcodeViewEx = qrCodeView.barcodeView;
        // Mode 1 with a null result helper, then stopDecoderThread, clears the old decode path.
        // ScanStartTask variant 0 then installs a new helper in mode 2.
        barcodeViewEx.scanMode = 1;
        barcodeViewEx.resultHelper = null;
        barcodeViewEx.stopDecoderThread();
        // Give the decoder a moment to stop before starting a new scan
        handler.postDelayed(new ScanStartTask(this, 0), 50);
    }

    /**
     * Writes the bitmap as PNG at quality 100 to the app-private file bitmap.png (mode 0). It then
     * starts SaveBitmapTask on a new thread with the callback and plays the scan feedback. A write
     * that throws is only printed, so the task still starts.
     */
    public final void saveBitmap(Bitmap bitmap, h4.j_2 decodeCallback) {
        ScanResultViewModel viewModel = this.cameraViewModel;
        Context context = mainActivity;
        viewModel.getClass();
        try {
            FileOutputStream openFileOutput = context.openFileOutput("bitmap.png", 0);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, openFileOutput);
            openFileOutput.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        ScanResultViewModel viewModel2 = this.cameraViewModel;
        viewModel2.getClass();
        new Thread(new SaveBitmapTask(viewModel2, decodeCallback, 0)).start();
        ((QRCodeView) this.binding.qrCodeView).playFeedback(mainActivity);
    }

    public final void setupScanner() {
        this.formats.clear();
        this.formats.add(h4.a_2.QR_CODE);
        this.formats.add(h4.a_2.EAN_8);
        this.formats.add(h4.a_2.EAN_13);
        this.formats.add(h4.a_2.CODE_39);
        this.formats.add(h4.a_2.CODE_93);
        this.formats.add(h4.a_2.CODE_128);
        this.formats.add(h4.a_2.UPC_E);
        this.formats.add(h4.a_2.UPC_A);
        // The formats list is assigned by reference, not copied, so this factory and the fragment
        // hold the same list object.
        FormatDecoderFactory decoderFactory = new FormatDecoderFactory(4, false);
        decoderFactory.formats = this.formats;
        ((QRCodeView) this.binding.qrCodeView).setDecoderFactory(decoderFactory);
        Q4.i cameraSettings = new Q4.i();
        ((QRCodeView) this.binding.qrCodeView).setCameraSettings(cameraSettings);
        ((QRCodeView) this.binding.qrCodeView).setGalleryButtonClickCallback(new ScanClickListener(this, 0));
        ((QRCodeView) this.binding.qrCodeView).setBatchScanClickCallback(new ScanClickListener(this, 1));
        updateHistoryPanel();
        FrameLayout frameLayout = (FrameLayout) this.binding.historyPanel;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
        // The top margin is mainActivity.selectedTab plus the content_padding dimension scaled by
        // applyDimension with unit 1 (dip). For example, a dimension of 16 on a display with
        // density 2.0 adds 32 px.
        marginLayoutParams.setMargins(0, mainActivity.selectedTab + ((int) TypedValue.applyDimension(1, m().getDimension(R.dimen.content_padding), mainActivity.getResources().getDisplayMetrics())), 0, 0);
        frameLayout.setLayoutParams(marginLayoutParams);
        ((FrameLayout) this.binding.historyPanel).setOnClickListener(new MenuClickListener(1, this));
        // Setup ends with a restart, so the decoder begins in mode 2 with a freshly built
        // callback.
        restartScanning();
    }

    /**
     * Resumes the camera and resets zoom to 0 on both the view field and the seek bar. The tip
     * rotation then restarts from the first tip after 7000 ms. Calling removeCallbacks first keeps
     * two tip posts from being pending at once.
     */
    public final void resumeScanning() {
        QRCodeView qrCodeView = (QRCodeView) this.binding.qrCodeView;
        qrCodeView.barcodeView.resumeCamera();
        qrCodeView.zoomLevel = 0;
        ((SeekBar) qrCodeView.binding.zoomSeekBar).setProgress(0);
        QRCodeView qrCodeView2 = (QRCodeView) this.binding.qrCodeView;
        qrCodeView2.tipsActive = true;
        qrCodeView2.tipIndex = 0;
        qrCodeView2.tipHandler.removeCallbacks(qrCodeView2.tipRunnable);
        qrCodeView2.tipHandler.postDelayed(qrCodeView2.tipRunnable, 7000L);
    }

    public final void updateHistoryPanel() {
        // The panel is shown only while the batch button is selected and at least one scan is
        // held. It displays the count and the raw text and title of the newest (last) entry.
        if (!((ImageView) ((QRCodeView) this.binding.qrCodeView).binding.optionButton1).isSelected() || this.scanHistory.size() <= 0) {
            ((FrameLayout) this.binding.historyPanel).setVisibility(View.GONE);
            ((TextView) this.binding.historyCount).setText(String.valueOf(0));
            ((AppCompatTextView) this.binding.historyRawText).setText("");
            ((AppCompatTextView) this.binding.historyTitle).setText("");
            return;
        }
        ((FrameLayout) this.binding.historyPanel).setVisibility(View.VISIBLE);
        ((TextView) this.binding.historyCount).setText(String.valueOf(this.scanHistory.size()));
        ((AppCompatTextView) this.binding.historyRawText).setText(((ScanHistoryItem) this.scanHistory.get(this.scanHistory.size() - 1)).getScanResultData().getRawResult());
        ((AppCompatTextView) this.binding.historyTitle).setText(((ScanHistoryItem) this.scanHistory.get(this.scanHistory.size() - 1)).getScanResultData().getTitle());
    }

    /**
     * Pauses the camera and turns the torch off in both the button state and the camera. It then
     * stops the tips and hides the tip text; resumeScanning undoes the tip part.
     */
    public final void stopScanning() {
        QRCodeView qrCodeView = (QRCodeView) this.binding.qrCodeView;
        qrCodeView.barcodeView.pause();
        ((ImageView) qrCodeView.binding.torchButton).setSelected(false);
        qrCodeView.barcodeView.setTorch(false);
        QRCodeView qrCodeView2 = (QRCodeView) this.binding.qrCodeView;
        qrCodeView2.tipsActive = false;
        qrCodeView2.tipHandler.removeCallbacks(qrCodeView2.tipRunnable);
        ((TextView) qrCodeView2.binding.tipText).setVisibility(View.INVISIBLE);
    }

    @Override
    public final View z(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Starts as history_panel, so a failed first lookup needs no assignment before the throw.
        int i = R.id.history_panel;
        View inflate = layoutInflater.inflate(R.layout.fragment_scan, (ViewGroup) null, false);
        FrameLayout frameLayout = (FrameLayout) j3.b_2.e(R.id.history_panel, inflate);
        if (frameLayout != null) {
            QRCodeView qrCodeView = (QRCodeView) j3.b_2.e(R.id.qr_code_view, inflate);
            if (qrCodeView != null) {
                TextView textView = (TextView) j3.b_2.e(R.id.last_scan_label, inflate);
                if (textView != null) {
                    AppCompatTextView appCompatTextView = (AppCompatTextView) j3.b_2.e(R.id.scan_data_text, inflate);
                    if (appCompatTextView != null) {
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) j3.b_2.e(R.id.scan_type_text, inflate);
                        if (appCompatTextView2 != null) {
                            this.binding = new ResultHolder((FrameLayout) inflate, frameLayout, qrCodeView, textView, appCompatTextView, appCompatTextView2, 3);
                            return (FrameLayout) inflate;
                        }
                        i = R.id.scan_type_text;
                    } else {
                        i = R.id.scan_data_text;
                    }
                } else {
                    i = R.id.last_scan_label;
                }
            } else {
                i = R.id.qr_code_view;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
