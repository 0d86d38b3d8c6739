/*
 * One class serves the scan fragment's camera, activity-result and LiveData callbacks, and kind
 * picks the branch each time. barcodeResult handles camera decodes: single mode hands off at once,
 * while batch mode drops repeats, parses, records and stores. e handles returned activity results
 * by restarting, replacing the batch list or decoding a picked image. p handles observed values by
 * starting a parse, launching a screen or saving history.
 */
package app.scanner;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.result.a_2;
import androidx.activity.result.b_2;
import androidx.lifecycle.A_2;

import app.crashlytics.reporting.TaskRunnable;
import app.scan.SaveBitmapTask;

import capture.CaptureResult;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.history.ScanHistoryItem;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.ScanResultData;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.HistoryTask;
import com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr.QRCodeView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import h4.DecodeCallback;
import h4.j_2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Scan fragment callbacks by kind: 0 picked gallery image, 1 batch decode (a code once per batch),
 * 2 single decode, 3 back from the result screen, 4 back from the batch list, 5 decoded result,
 * 6 result-screen intent, 7 parsed result, 8 image-picker intent.
 */
public final class ScanResultCallback implements A_2, b_2, BarcodeCallback {
    public final ScanFragment fragment;
    public final int kind;

    public ScanResultCallback(ScanFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void barcodeResult(BarcodeResult barcodeResult) {
        // The scanner is expected to deliver CaptureResult objects; any other BarcodeResult would
        // fail this cast.
        CaptureResult captured = (CaptureResult) barcodeResult;
        if (kind == 2) {
            // Single mode hands the whole capture to TaskRunnable kind 3 on the calling thread,
            // with no history check.
            new TaskRunnable(fragment, 3, captured).run();
            return;
        }
        // Batch repeats are dropped when the text exactly equals the raw result of an item already
        // collected, so each distinct code is added once.
        for (Object scanned : fragment.scanHistory) {
            if (captured.result.text.equals(((ScanHistoryItem) scanned).getScanResultData().getRawResult())) {
                return;
            }
        }
        ScanResultData data = fragment.cameraViewModel.parseScanResult(captured.result);
        // A null parse means no usable data, so nothing is recorded and no feedback plays.
        if (data == null) {
            return;
        }
        ScanHistoryItem item = new ScanHistoryItem();
        item.setScanResultData(data);
        item.setType(data.getType());
        item.setFormat(data.getFormat());
        item.setTime(System.currentTimeMillis());
        item.setTypeTitle(data.getTitle());
        item.setFormattedData(fragment.historyViewModel.toDisplayText(data));
        fragment.scanHistory.add(item);
        // The item is added before the panel refresh, so the panel shows it. Feedback plays only
        // for a newly added code.
        fragment.updateHistoryPanel();
        ((QRCodeView) fragment.binding.qrCodeView).playFeedback(fragment.mainActivity);
        // Storing the scan runs on a new thread, away from the calling thread. The in-memory list
        // is already updated by now.
        new Thread(new HistoryTask(fragment.historyViewModel, data, 4)).start();
    }

    @Override
    public void e(Object value) {
        a_2 result = (a_2) value;
        // Kind 3 restarts scanning whatever result code came back, so it is handled before the OK
        // check.
        if (kind == 3) {
            fragment.restartScanning();
            return;
        }
        // a holds the result code, and -1 is Activity.RESULT_OK; b is the returned Intent. For
        // every other kind, a cancelled return or one without data is ignored.
        if (result.a != -1 || result.b == null) {
            return;
        }
        if (kind == 4) {
            // The history is cleared before refilling, so a missing extra leaves it empty rather
            // than stale.
            ArrayList items = result.b.getParcelableArrayListExtra("batch_scan_list");
            fragment.scanHistory.clear();
            if (items != null) {
                fragment.scanHistory.addAll(items);
            }
            fragment.updateHistoryPanel();
            return;
        }
        // The remaining kinds treat the returned data URI as a picked image. A failure to open or
        // decode it is logged and leaves bitmap null.
        Uri uri = result.b.getData();
        Bitmap bitmap = null;
        try (InputStream in = fragment.mainActivity.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing bitmap and a picture with no code both end in the "no code" status message.
        j_2 decoded = bitmap == null ? null : decode(bitmap);
        if (decoded != null) {
            fragment.saveBitmap(bitmap, decoded);
        } else {
            fragment.cameraViewModel.statusEvent.setValue(R.string.scan_no_code);
        }
    }

    /** Decodes a code from a picture, or null when it holds none. */
    private static j_2 decode(Bitmap bitmap) {
        // Pictures wider than 1600 px are scaled to 1600 px wide with the same aspect ratio.
        // 4000x3000 becomes 1600x1200, from 3000 * 1600 / 4000. Multiplying before dividing keeps
        // the integer height exact.
        if (bitmap.getWidth() > 1600) {
            bitmap = Bitmap.createScaledBitmap(bitmap, 1600, bitmap.getHeight() * 1600 / bitmap.getWidth(), true);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            // ZXing reads the ARGB pixels, and HybridBinarizer thresholds them locally. TRY_HARDER
            // spends more time searching, and the reader tries every format it supports.
            return new j_2(new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)));
        } catch (NotFoundException e) {
            // The reader reports a picture with no code by throwing NotFoundException, which
            // becomes null here.
            return null;
        }
    }

    @Override
    public void p(Object value) {
        // For any kind other than 7, a null value is ignored.
        if (value == null) {
            // A code with no result type: the single scan goes on reading.
            if (kind == 7) {
                fragment.restartScanning();
            }
            return;
        }
        switch (kind) {
            case 5:
                // Kind 5 parses on a new thread through SaveBitmapTask, which posts the parsed
                // data to the view model's dataEvent.
                new Thread(new SaveBitmapTask(fragment.cameraViewModel, (DecodeCallback) value, 0)).start();
                break;
            case 6:
                fragment.pickResultLauncher.launch((Intent) value);
                break;
            case 7:
                // Kind 7 stores the parsed result in the background while the result screen opens
                // at once.
                new Thread(new HistoryTask(fragment.historyViewModel, value, 4)).start();
                fragment.cameraViewModel.openResult((ScanResultData) value, false);
                break;
            default:
                fragment.pickImageLauncher.launch((Intent) value);
                break;
        }
    }
}
