/*
 * Camera view that adds barcode decoding on a background thread. When scanMode is not 1 and the
 * camera is open, resume starts a CameraSession with its own HandlerThread, giving it the decoder
 * built by decode() and the preview framing rect. stopDecoderThread tears that session down. pause
 * also closes the camera controller and detaches the surface, preview and orientation hooks.
 * setDecoderFactory swaps the factory and rebuilds the decoder of any active session. Main-thread
 * checks guard starting a session, stopping it and changing the factory.
 */
package com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr;

import scanner.HandlerCallback;

import app.camera.CameraController;
import camera.CameraSession;
import camera.CameraTask;
import camera.CameraView;
import camera.DecodeHandler;
import app.camera.PreviewRequest;

import decoding.DefaultDecoderFactory;

import barcode.DecodeResult;
import barcode.DecoderFactory;
import barcode.OrientationListener;
import barcode.OutputStream;
import barcode.Size;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.SurfaceView;
import android.view.TextureView;

import com.galvenix.qrcodegeneratorscanner.R;
import com.google.android.gms.internal.measurement.H1_2;

import com.google.zxing.DecodeHintType;

import java.util.HashMap;

import scan.Styleables;

import threading.ThreadGuard;

import cameraconfig.FocusMode;

import app.shared.AppSettings;

public class BarcodeViewEx extends CameraView {
    public DecoderFactory decoderFactory;
    /**
     * Created on the constructing thread's looper with a HandlerCallback, and handed to each
     * CameraSession that resume creates.
     */
    public final Handler handler;
    public CameraSession decodeManager;
    /**
     * resume starts decoding only when this is not 1, so while it keeps its starting value of 1 no
     * decoder session is created.
     */
    public int scanMode = 1;
    public H1_2 resultHelper = null;

    public BarcodeViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        HandlerCallback handlerCallback = new HandlerCallback(this, 0);
        decoderFactory = new DefaultDecoderFactory(1);
        handler = new Handler(handlerCallback);
    }

    @Override
    public final void initializeAttributes(AttributeSet attrs) {
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, Styleables.CAMERA_VIEW);

        // Index 1 is read as the width and index 0 as the height, both defaulting to -1.
        // previewSize is set only when both are given as positive dimensions, for example 640 and
        // 480.
        int previewWidth = (int) styledAttributes.getDimension(1, -1.0F);
        int previewHeight = (int) styledAttributes.getDimension(0, -1.0F);
        if (previewWidth > 0 && previewHeight > 0) {
            previewSize = new Size(previewWidth, previewHeight);
        }
        autoFocusEnabled = styledAttributes.getBoolean(3, true);
        // Attribute values 1, 2 and 3 map to FocusMode arguments 0, 1 and 2. Any other value,
        // including the default -1, leaves focusMode unchanged.
        int focusValue = styledAttributes.getInteger(2, -1);
        if (focusValue == 1) {
            focusMode = new FocusMode(0);
        } else if (focusValue == 2) {
            focusMode = new FocusMode(1);
        } else if (focusValue == 3) {
            focusMode = new FocusMode(2);
        }
        // recycle hands the TypedArray back to the system, so it must not be read after this line.
        styledAttributes.recycle();
    }


    /**
     * Builds a decoder from the factory using a hint map that holds a fresh result point callback,
     * then stores the decoder in that callback so the two are linked. A null factory is first
     * replaced with a default one.
     */
    public final DecodeResult decode() {
        if (decoderFactory == null) {
            decoderFactory = new DefaultDecoderFactory(1);
        }
        OutputStream resultPointCallback = new OutputStream();
        HashMap<DecodeHintType, Object> hints = new HashMap<>();
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
        Object result = decoderFactory.decode(hints);
        resultPointCallback.result = (DecodeResult) result;
        return (DecodeResult) result;
    }

    public final void stopDecoderThread() {
        // The running flag is cleared, queued messages are removed and the thread is quit under
        // the session lock, so these steps happen together with respect to any code that takes the
        // same lock.
        CameraSession session = decodeManager;
        if (session != null) {
            ThreadGuard.validateMainThread();
            synchronized (session.lock) {
                session.running = false;
                ((Handler) session.resultHandler).removeCallbacksAndMessages(null);
                ((HandlerThread) session.thread).quit();
            }
            // Clearing the field is how resume and setDecoderFactory tell that no session is
            // active.
            decodeManager = null;
        }
    }


    public DecoderFactory getDecoderFactory() {
        return decoderFactory;
    }


    /**
     * Stops the decoder session first, then closes the camera controller, then drops the surface,
     * preview and orientation hooks and notifies the preview helper.
     */
    public final void pause() {
        stopDecoderThread();
        ThreadGuard.validateMainThread();
        Log.d("i", "pause()");
        cameraId = -1;
        CameraController controller = cameraController;
        if (controller != null) {
            ThreadGuard.validateMainThread();
            // A close task is submitted only if the controller reports the camera open; the
            // controller is dropped in either case.
            if (controller.open) {
                CameraTask closer = new CameraTask(controller, 3, null);
                controller.cameraCore.submit(closer);
            }
            controller.open = false;
            cameraController = null;
            cameraOpened = false;
        } else {
            // With no controller, a message with the lc_result_barcode id is sent to uiHandler
            // instead.
            uiHandler.sendEmptyMessage(R.id.lc_result_barcode);
        }
        // Surface and texture listeners are detached only when surfaceSize is null.
        if (surfaceSize == null) {
            SurfaceView surfaceView = this.surfaceView;
            if (surfaceView != null) {
                surfaceView.getHolder().removeCallback(surfaceCallback);
            }
        }
        if (surfaceSize == null) {
            TextureView textureView = this.textureView;
            if (textureView != null) {
                textureView.setSurfaceTextureListener(null);
            }
        }
        surfaceHolder = null;
        surfaceTexture = null;
        previewCallback = null;
        DefaultDecoderFactory orientationHelper = this.orientationHelper;
        OrientationEventListener orientationListener = (OrientationListener) orientationHelper.orientationListener;
        if (orientationListener != null) {
            orientationListener.disable();
        }
        orientationHelper.orientationListener = null;
        orientationHelper.callback = null;
        orientationHelper.resultCallback = null;
        previewHelper.notifyPreviewStopped();
    }


    /**
     * Any earlier session is stopped first, so this view runs at most one decoder thread at a
     * time.
     */
    public final void resume() {
        stopDecoderThread();
        if (scanMode != 1 && cameraOpened) {
            decodeManager = new CameraSession(getCameraInstance(), decode(), handler);
            decodeManager.framingRect = getPreviewFramingRect();
            CameraSession session = decodeManager;
            ThreadGuard.validateMainThread();
            // Decoding runs on its own background thread
            Thread thread = new HandlerThread("l");
            session.thread = thread;
            thread.start();
            // The handler is bound to the new thread's looper, so it can only be created after
            // start(). Messages it receives run on that thread through the session's
            // DecodeHandler.
            session.resultHandler = new Handler(((HandlerThread) session.thread).getLooper(), (DecodeHandler) session.callback);
            session.running = true;
            AppSettings previewCallback = (AppSettings) session.previewCallback;
            CameraController camera = (CameraController) session.camera;
            // The preview request, carrying the session's preview callback, is posted to the
            // camera's main handler.
            camera.mainHandler.post(new PreviewRequest(camera, previewCallback, 0));
        }
    }

    public void setDecoderFactory(DecoderFactory decoderFactory) {
        ThreadGuard.validateMainThread();
        this.decoderFactory = decoderFactory;

        // If a session is active, its decodeResult is rebuilt from the new factory, so the change
        // applies without restarting the session.
        if (decodeManager != null) {
            decodeManager.decodeResult = decode();
        }
    }

}
