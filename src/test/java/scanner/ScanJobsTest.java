/*
 * Exercises the scanner as a user would. The test fakes a back camera, starts the preview surface,
 * feeds NV21 frames that contain generated codes and answers gallery picks with PNG files, then
 * checks the result screen that was started, the stored scan history and the batch list.
 * openScanTab must run first, since it sets the fields that the other helpers use. Waits poll the
 * condition while idling the main looper, because decoding and history loading finish on other
 * threads.
 */
package scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.scanner.ScanFragment;
import app.shared.AppSettings;

import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;
import com.galvenix.qrcodegeneratorscanner.data.models.history.ScanHistoryItem;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.ScanResultData;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.HistoryTask;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.ScanHistoryViewModel;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.MainActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.history.ScanHistoryActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.scan.BatchScanListActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.scan.ScanResultActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr.BarcodeViewEx;
import com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr.QRCodeView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

/** J02-J04 from MainActivity's Scan tab; the test plays the host's camera surface, preview frames and gallery. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest {
    private MainActivity activity;
    private ScanFragment fragment;
    private BarcodeViewEx camera;

    private void openScanTab() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        // A back camera with orientation 90 is registered before the screen opens, so the scanner
        // has a device to open.
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        // Singletons and preferences are reset so settings are read fresh, with sound off and
        // vibrate on; the URL test checks the vibration as 200 ms.
        AppSettings.instance = null;
        Database.instance = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RuntimeEnvironment.getApplication().getSharedPreferences("GalveNixQRCodeCreatorPref", 0).edit()
                .putBoolean("qr_scan_sound", false).putBoolean("qr_scan_vibrate", true).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click switches to the Scan tab by its raw view id.
        activity.findViewById(2131362524).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Drains every queued for-result launch, such as permission requests, so later reads only
        // see what the scan itself starts.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
        }
        fragment = (ScanFragment) activity.getSupportFragmentManager().findFragmentByTag(ScanFragment.class.getName());
        camera = ((QRCodeView) fragment.binding.qrCodeView).barcodeView;
        // Reporting a 480 by 640 surface to every holder callback is what lets the camera open.
        for (SurfaceHolder.Callback callback : shadowOf(camera.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceChanged(camera.surfaceView.getHolder(), 0, 480, 640);
        }
        waitFor(() -> camera.cameraOpened && camera.decodeManager != null);
    }

    private static void waitFor(BooleanSupplier condition) {
        // Each of up to 300 rounds advances the looper by 10 ms and sleeps 10 ms, a few seconds in
        // all. The final assert fails the test if the condition never held.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private static BitMatrix qr(String text, int width, int height) throws Exception {
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
    }

    /** Shows the camera a frame with a code inside the viewfinder until the scanner has taken it. */
    private void showCamera(String text, BooleanSupplier taken) throws Exception {
        Camera device = camera.cameraController.cameraSession.camera;
        Camera.Size size = device.getParameters().getPreviewSize();
        BitMatrix code = qr(text, 240, 240);
        // The 240-pixel code is centred in the preview so it falls inside the viewfinder. For a
        // 640 by 480 preview, left is 200 and top is 120.
        int left = (size.width - 240) / 2, top = (size.height - 240) / 2;
        // An NV21 frame holds a full-size luma plane followed by chroma data half that size, hence
        // width times height times 3/2 bytes.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        // 128 is neutral chroma. The loop below then rewrites only the luma bytes, setting 0 for
        // dark modules and 255 everywhere else.
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                boolean dark = x >= left && y >= top && x < left + 240 && y < top + 240 && code.get(x - left, y - top);
                nv21[y * size.width + x] = dark ? 0 : (byte) 255;
            }
        }
        // The same frame is fed again on every poll, until the supplied condition reports the code
        // as taken.
        waitFor(() -> {
            shadowOf(device).invokePreviewCallback(nv21);
            return taken.getAsBoolean();
        });
    }

    /** Answers the gallery pick with a picture file. */
    private void pickFromGallery(Bitmap picture) throws Exception {
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Registering a handler for the pick intent lets the gallery button find an app to start.
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "Gallery";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(pick, gallery);
        ((QRCodeView) fragment.binding.qrCodeView).binding.galleryButton.performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked file comes back as a RESULT_OK intent whose data is the file's URI, as a
        // gallery would return it.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowLooper.idleMainLooper();
    }

    private static Bitmap picture(BitMatrix code) {
        Bitmap bitmap = Bitmap.createBitmap(code.getWidth(), code.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                bitmap.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    private ScanResultData openedResult() {
        Intent[] opened = new Intent[1];
        waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            // A launch seen on an earlier poll is kept, because each read removes it from the
            // queue.
            opened[0] = next == null ? opened[0] : next.intent;
            return opened[0] != null;
        });
        assertEquals(ScanResultActivity.class.getName(), opened[0].getComponent().getClassName());
        return opened[0].getParcelableExtra("scan_result");
    }

    /** The newest entry of the scan history, once the store has the scan that shows this text. */
    private ScanHistoryItem newestInHistory(String formatted) {
        ScanHistoryViewModel history = fragment.historyViewModel;
        waitFor(() -> {
            // HistoryTask runs on its own thread and is joined, then the looper is idled so the
            // posted history list reaches the LiveData value.
            Thread load = new Thread(new HistoryTask(history, activity, 0));
            load.start();
            try {
                load.join();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
            return history.scanHistoryItems.getValue() != null && !history.scanHistoryItems.getValue().isEmpty()
                    && formatted.equals(history.scanHistoryItems.getValue().get(0).getFormattedData());
        });
        return history.scanHistoryItems.getValue().get(0);
    }

    @Test
    public void cameraFrameOfUrlOpensItsResult() throws Exception {
        openScanTab();
        // The scanner clears decodeManager once it takes a code, and that signals the frame was
        // read.
        showCamera("https://example.com/scan", () -> camera.decodeManager == null);
        ScanResultData data = openedResult();
        // A link result carries type 2, and a bitmap.png file is written to the app's files
        // directory.
        assertEquals(2, data.getType());
        assertEquals("https://example.com/scan", data.getRawResult());
        assertTrue(new File(activity.getFilesDir(), "bitmap.png").exists());
        assertEquals("https://example.com/scan", newestInHistory("https://example.com/scan").getFormattedData());
        assertEquals(200, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void galleryPictureOpensItsResultAndOneWithoutCodeStays() throws Exception {
        openScanTab();
        // An all-white picture holds no code, so no result screen is started.
        pickFromGallery(picture(new BitMatrix(300, 300)));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        pickFromGallery(picture(qr("WIFI:S:Home;T:WPA;P:secret;;", 300, 300)));
        ScanResultData data = openedResult();
        // A Wi-Fi payload gives type 4 with its raw text unchanged.
        assertEquals(4, data.getType());
        assertEquals("WIFI:S:Home;T:WPA;P:secret;;", data.getRawResult());
    }

    @Test
    public void geoCodeAndBookBarcodeGiveTextAndBarcodeResults() throws Exception {
        openScanTab();
        showCamera("geo:52.3579,4.8686?q=Vondelpark", () -> camera.decodeManager == null);
        // A geo URI gets type 1 both on screen and in history. The EAN-13 and Code 128 pictures
        // get type 25, even when the Code 128 code holds a link.
        assertEquals(1, openedResult().getType());
        assertEquals(1, newestInHistory("geo:52.3579,4.8686?q=Vondelpark").getType());
        pickFromGallery(picture(new EAN13Writer().encode("9780306406157", BarcodeFormat.EAN_13, 400, 200)));
        assertEquals(25, openedResult().getType());
        assertEquals(25, newestInHistory("9780306406157").getType());
        // A linear code that holds a link is a barcode result too.
        pickFromGallery(picture(new Code128Writer().encode("https://example.com/a", BarcodeFormat.CODE_128, 600, 200)));
        assertEquals(25, openedResult().getType());
    }

    @Test
    public void batchScanListsBothCodesAndHistoryOpensThem() throws Exception {
        openScanTab();
        ((QRCodeView) fragment.binding.qrCodeView).binding.optionButton1.performClick();
        // The first option button switches the scanner to scan mode 3, in which each taken code is
        // added to the fragment's scanHistory.
        waitFor(() -> camera.scanMode == 3 && camera.decodeManager != null);
        showCamera("SMSTO:", () -> fragment.scanHistory.size() == 1);
        showCamera("https://example.com/second", () -> fragment.scanHistory.size() == 2);
        ((View) fragment.binding.historyPanel).performClick();
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        BatchScanListActivity list = Robolectric.buildActivity(BatchScanListActivity.class, open).setup().get();
        waitFor(() -> list.adapter.getItemCount() == 2);
        // SMSTO: with no number or message formats to an empty string, yet it is still listed
        // first.
        assertEquals("", list.adapter.getItem(0).getFormattedData());
        assertEquals("https://example.com/second", list.adapter.getItem(1).getFormattedData());

        // The code with no fields stays in the scan history beside the other, which opens from it.
        ScanHistoryActivity history = Robolectric.buildActivity(ScanHistoryActivity.class).setup().get();
        waitFor(() -> history.adapter.items.size() >= 2);
        // The scan history lists the newest entry first, so the second code comes before the empty
        // one.
        assertEquals("https://example.com/second", history.adapter.items.get(0).getFormattedData());
        assertEquals("", history.adapter.items.get(1).getFormattedData());
        RecyclerView rows = (RecyclerView) history.binding.recycler;
        // The rows are measured and laid out so the first row has a view holder to click, which
        // opens its result.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        ScanResultData opened = shadowOf(history).getNextStartedActivity().getParcelableExtra("scan_result");
        assertEquals("https://example.com/second", opened.getRawResult());
    }
}
