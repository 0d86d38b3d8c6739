// Replacement for zxing-android-embedded's CameraPreview, with the public fields and names the app's scanner fork (BarcodeViewEx) reaches.
package preview;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.galvenix.qrcodegeneratorscanner.R;

import java.util.ArrayList;

import app.camera.CameraController;
import app.camera.CameraCore;
import app.camera.DeferredCall;
import app.camera.SurfaceCallbackAdapter;
import app.camera.ZoomOrLoadTask;
import app.tasks.PreviewCallbacks;
import barcode.Size;
import camera.CameraTask;
import capture.CameraSession;
import cameraconfig.CameraSettings;
import cameraconfig.FocusMode;
import decoding.DefaultDecoderFactory;

public class CameraPreviewLayout extends ViewGroup {
    public static final int SIZE_READY = 1;
    public static final int CAMERA_ERROR = 2;
    /** Framing rectangle size from the attributes. */
    public Size previewSize;
    /** The use-texture-view attribute; this replacement always previews on a SurfaceView. */
    public boolean autoFocusEnabled = true;
    /** Preview scaling strategy. */
    public FocusMode focusMode;
    /** Display rotation the camera was opened at. */
    public int cameraId = -1;
    public CameraController cameraController;
    /** True while the preview runs. */
    public boolean cameraOpened;
    public final Handler uiHandler;
    public PreviewSize surfaceSize;
    public SurfaceView surfaceView;
    public TextureView textureView;
    public final SurfaceHolder.Callback surfaceCallback = new SurfaceCallbackAdapter(this, 0);
    /** Container size. */
    public Size surfaceHolder;
    /** Camera preview size as the display shows it. */
    public Size surfaceTexture;
    /** Framing rectangle in preview coordinates. */
    public Rect previewCallback;
    public Rect framingRect;
    public Rect surfaceRect;
    public final DefaultDecoderFactory orientationHelper = new DefaultDecoderFactory(0);
    public final PreviewCallbacks previewHelper = new PreviewCallbacks(1, this);
    public final ArrayList stateListeners = new ArrayList();
    private CameraSettings cameraSettings = new CameraSettings();
    private double marginFraction = 0.1d;

    public CameraPreviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        uiHandler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == SIZE_READY) {
                surfaceTexture = (Size) msg.obj;
                calculateFrames();
                requestLayout();
                updatePreview();
            } else if (msg.what == CAMERA_ERROR) {
                previewHelper.notifyError((Exception) msg.obj);
            } else if (msg.what == R.id.lc_result_barcode) {
                previewHelper.notifyCameraClosed();
            }
            return true;
        });
        surfaceView = new SurfaceView(context);
        addView(surfaceView);
    }

    /**
     * Empty in this replacement, so no layout attributes are read. zxing-android-embedded's
     * CameraPreview reads the framing-rectangle size, the texture-view flag and the preview
     * scaling strategy from them here.
     */
    public void initializeAttributes(AttributeSet attrs) {
    }

    /** Called when the preview starts; the scanner view starts decoding here. */
    public void resume() {
    }

    /**
     * Does the work of the library's resume(): it opens the camera, starts the preview once a
     * surface exists, or waits for the surface callback, and then lays the view out again. Unlike
     * the library, it starts no rotation listener, so turning the display does not close and
     * reopen the camera.
     */
    public void resumeCamera() {
        if (cameraController != null) {
            return;
        }
        CameraController c = new CameraController();
        c.cameraCore = CameraCore.get();
        c.cameraSession = new CameraSession(getContext());
        c.mainHandler = new Handler(Looper.getMainLooper());
        c.backgroundHandler = uiHandler;
        c.settings = cameraSettings;
        c.open = true;
        c.cameraCore.submit(new CameraTask(c, 0, null));
        c.cameraCore.submit(new CameraTask(c, 1, null));
        cameraController = c;
        cameraId = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        if (surfaceSize != null) {
            updatePreview();
        } else {
            surfaceView.getHolder().addCallback(surfaceCallback);
        }
        requestLayout();
    }

    /** Starts the preview once the surface and the camera's preview size are known. */
    public void updatePreview() {
        CameraController c = cameraController;
        if (surfaceSize == null || surfaceTexture == null || c == null || cameraOpened) {
            return;
        }
        c.cameraCore.submit(new CameraTask(c, 2, surfaceView.getHolder()));
        cameraOpened = true;
        resume();
        previewHelper.notifyPreviewStarted();
    }

    /** A posted preview update: lays the preview out again for the current sizes. */
    public static void runPostedUpdate(CameraPreviewLayout view) {
        view.calculateFrames();
        view.requestLayout();
    }

    private void calculateFrames() {
        if (surfaceHolder == null || surfaceTexture == null) {
            return;
        }
        surfaceRect = (focusMode != null ? focusMode : new FocusMode(0)).scale(surfaceTexture, surfaceHolder);
        Rect frame = new Rect(0, 0, surfaceHolder.width, surfaceHolder.height);
        frame.intersect(surfaceRect);
        if (previewSize != null) {
            frame.inset(Math.max(0, (frame.width() - previewSize.width) / 2), Math.max(0, (frame.height() - previewSize.height) / 2));
        } else {
            int margin = (int) Math.min(frame.width() * marginFraction, frame.height() * marginFraction);
            frame.inset(margin, margin);
            if (frame.height() > frame.width()) {
                frame.inset(0, (frame.height() - frame.width()) / 2);
            } else {
                frame.inset((frame.width() - frame.height()) / 2, 0);
            }
        }
        framingRect = frame;
        Rect f = new Rect(frame);
        f.offset(-surfaceRect.left, -surfaceRect.top);
        int sw = surfaceRect.width(), sh = surfaceRect.height();
        previewCallback = new Rect(f.left * surfaceTexture.width / sw, f.top * surfaceTexture.height / sh,
                f.right * surfaceTexture.width / sw, f.bottom * surfaceTexture.height / sh);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        surfaceHolder = new Size(r - l, b - t);
        calculateFrames();
        Rect s = surfaceRect;
        if (s == null) {
            surfaceView.layout(0, 0, r - l, b - t);
        } else {
            surfaceView.layout(s.left, s.top, s.right, s.bottom);
        }
    }

    public void setTorch(boolean on) {
        CameraController c = cameraController;
        if (c != null && c.open) {
            c.cameraCore.submit(new DeferredCall(c, on, 0));
        }
    }

    public void setZoom(int zoom) {
        CameraController c = cameraController;
        if (c != null && c.open) {
            c.cameraCore.submit(new ZoomOrLoadTask(zoom, 0, c));
        }
    }

    public int getMaxZoom() {
        CameraController c = cameraController;
        return c == null ? 0 : c.cameraSession.maxZoom;
    }

    public void setMarginFraction(double fraction) {
        marginFraction = fraction;
    }

    public CameraSettings getCameraSettings() {
        return cameraSettings;
    }

    public void setCameraSettings(CameraSettings settings) {
        cameraSettings = settings;
    }

    public CameraController getCameraInstance() {
        return cameraController;
    }

    public Rect getFramingRect() {
        return framingRect;
    }

    public Rect getPreviewFramingRect() {
        return previewCallback;
    }

    public Size getPreviewSize() {
        return surfaceTexture;
    }
}
