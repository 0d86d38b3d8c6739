package com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr;

import app.tasks.ActivityRunnable;
import scanner.ViewModelObserver;

import cameraconfig.CameraSettings;

import app.shared.AppSettings;

import support.ViewRefs;

import barcode.DecoderFactory;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import viewlookup.ViewFinder;

import scan.FeedbackPlayer;

/**
 * Scanner screen combining the camera view, viewfinder overlay, zoom bar, torch and tips; controls
 * stay hidden until the first framing rectangle is known.
 */
public class QRCodeView extends FrameLayout {
    public final BarcodeViewEx barcodeView;
    public Rect framingRect;
    public final ViewfinderView viewFinder;
    public int tipIndex = 0;
    public final String[] tips;
    public static final int DEFAULT_TIP_INDEX = 0;
    public FeedbackPlayer feedbackPlayer;
    public View.OnClickListener batchScanClickListener;
    public boolean torchEnabled = false;
    public int maxZoom;
    public int zoomLevel = 0;
    public final ViewRefs binding;
    public final Handler tipHandler = new Handler();
    public boolean tipsActive;
    public final ActivityRunnable tipRunnable = new ActivityRunnable(0, this);


    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as parent attaches the layout directly, so the lookups below search
        // this view's own tree.
        View view = android.view.View.inflate(getContext(), 2131558632, this);

        // missingId tracks the view about to be looked up so a failure reports exactly which
        // required ID is absent.
        int missingId = 2131361918;
        BarcodeViewEx barcodeViewEx = (BarcodeViewEx) ViewFinder.findChildViewById(2131361918, view);
        if (barcodeViewEx != null) {
            missingId = 2131361942;
            ImageView optionButton1 = (ImageView) ViewFinder.findChildViewById(2131361942, view);
            if (optionButton1 != null) {
                missingId = 2131361952;
                ImageView torchButton = (ImageView) ViewFinder.findChildViewById(2131361952, view);
                if (torchButton != null) {
                    missingId = 2131361953;
                    ImageView galleryButton = (ImageView) ViewFinder.findChildViewById(2131361953, view);
                    if (galleryButton != null) {
                        missingId = 2131361967;
                        ImageView optionButton2 = (ImageView) ViewFinder.findChildViewById(2131361967, view);
                        if (optionButton2 != null) {
                            missingId = 2131361968;
                            ImageView optionButton3 = (ImageView) ViewFinder.findChildViewById(2131361968, view);
                            if (optionButton3 != null) {
                                missingId = 2131361969;
                                if ((LinearLayout) ViewFinder.findChildViewById(2131361969, view) != null) {
                                    missingId = 2131362143;
                                    FrameLayout controlsFrame = (FrameLayout) ViewFinder.findChildViewById(2131362143, view);
                                    if (controlsFrame != null) {
                                        missingId = 2131362243;
                                        LinearLayout tipsContainer = (LinearLayout) ViewFinder.findChildViewById(2131362243, view);
                                        if (tipsContainer != null) {
                                            missingId = 2131362462;
                                            SeekBar zoomSeekBar = (SeekBar) ViewFinder.findChildViewById(2131362462, view);
                                            if (zoomSeekBar != null) {
                                                missingId = 2131362670;
                                                TextView tipsText = (TextView) ViewFinder.findChildViewById(2131362670, view);
                                                if (tipsText != null) {
                                                    missingId = 2131362681;
                                                    TextView batchCountText = (TextView) ViewFinder.findChildViewById(2131362681, view);
                                                    if (batchCountText != null) {
                                                        missingId = 2131362697;
                                                        ViewfinderView viewfinderView = (ViewfinderView) ViewFinder.findChildViewById(2131362697, view);
                                                        if (viewfinderView != null) {
                                                            ViewRefs refs = new ViewRefs(0);
                                                            refs.barcodeView = barcodeViewEx;
                                                            refs.optionButton1 = optionButton1;
                                                            refs.torchButton = torchButton;
                                                            refs.galleryButton = galleryButton;
                                                            refs.optionButton2 = optionButton2;
                                                            refs.optionButton3 = optionButton3;
                                                            refs.controlsFrame = controlsFrame;
                                                            refs.tipsContainer = tipsContainer;
                                                            refs.zoomSeekBar = zoomSeekBar;
                                                            refs.tipText = tipsText;
                                                            refs.batchCountText = batchCountText;
                                                            refs.viewfinderView = viewfinderView;
                                                            binding = refs;
                                                            barcodeView = barcodeViewEx;
                                                            // Attributes must be read before the margin fraction
                                                            // is set and before the viewfinder links to this
                                                            // view.
                                                            barcodeView.initializeAttributes(attrs);
                                                            ((BarcodeViewEx) binding.barcodeView).setMarginFraction(0.17);
                                                            viewFinder = (ViewfinderView) binding.viewfinderView;
                                                            ((FrameLayout) binding.controlsFrame).setVisibility(INVISIBLE);
                                                            ((TextView) binding.batchCountText).setVisibility(INVISIBLE);
                                                            // tips must hold at least three entries, since
                                                            // getNextTip indexes 0 to 2.
                                                            tips = getContext().getResources().getStringArray(2130903047);
                                                            viewFinder.setCameraPreview(barcodeView);


                                                            // The observer runs the one-time control setup the
                                                            // first time the viewfinder gets a framing
                                                            // rectangle.
                                                            viewFinder.setViewFindRectDrawCallback(new ViewModelObserver(0, this));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static String nextTip(QRCodeView view) {
        return view.getNextTip();
    }

    // Cycles through the first three tips
    private String getNextTip() {
        // Returns the current tip then advances: indices go 0, 1, 2, 0, so later entries in the
        // array are never shown.
        String[] tips = this.tips;
        int index = tipIndex;
        String tip = tips[index];
        if ((tipIndex = index + 1) > 2) {
            tipIndex = 0;
        }
        return tip;
    }

    /**
     * Preferences are read on every call; sound defaults on and vibration off, and nothing is
     * created when both are off.
     */
    public final void playFeedback(Activity activity) {
        boolean soundEnabled = ((SharedPreferences) AppSettings.getInstance(activity).payload).getBoolean("qr_scan_sound", true);
        boolean vibrateEnabled = ((SharedPreferences) AppSettings.getInstance(activity).payload).getBoolean("qr_scan_vibrate", false);
        if (!soundEnabled && !vibrateEnabled) return;

        // The player is created once and reused, with its flags refreshed from the preferences
        // each time.
        if (feedbackPlayer == null) {
            feedbackPlayer = new FeedbackPlayer(activity);
        }
        FeedbackPlayer player = feedbackPlayer;
        player.soundEnabled = soundEnabled;
        player.vibrateEnabled = vibrateEnabled;
        player.play();
    }

    /**
     * Clamps zoomLevel into 0..maxZoom before applying it, e.g. 120 with maxZoom 99 becomes 99.
     */
    public final void applyZoom() {
        if (zoomLevel > maxZoom) {
            zoomLevel = maxZoom;
        } else if (zoomLevel < 0) {
            zoomLevel = 0;
        }
        barcodeView.setZoom(zoomLevel);
    }

    public BarcodeViewEx getBarcodeView() {
        return this.barcodeView;
    }

    public CameraSettings getCameraSettings() {
        return barcodeView.getCameraSettings();
    }

    public DecoderFactory getDecoderFactory() {
        return barcodeView.getDecoderFactory();
    }

    public ViewfinderView getViewFinder() {
        return viewFinder;
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Volume down turns the torch off and volume up turns it on, keeping the button's
            // selected state in step; the keys are consumed so the volume does not change.
            case KeyEvent.KEYCODE_VOLUME_DOWN -> {
                ((ImageView) binding.torchButton).setSelected(false);
                barcodeView.setTorch(false);
                return true;
            }
            case KeyEvent.KEYCODE_VOLUME_UP -> {
                ((ImageView) binding.torchButton).setSelected(true);
                barcodeView.setTorch(true);
                return true;
            }
            // Focus and camera keys are consumed without any action.
            case KeyEvent.KEYCODE_FOCUS, KeyEvent.KEYCODE_CAMERA -> {
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    public void setBatchScanClickCallback(OnClickListener batchScanClickHandler) {
        this.batchScanClickListener = batchScanClickHandler;
    }

    public void setCameraSettings(CameraSettings cameraSettings) {
        barcodeView.setCameraSettings(cameraSettings);
    }

    public void setDecoderFactory(DecoderFactory decoderFactory) {
        barcodeView.setDecoderFactory(decoderFactory);
    }

    /**
     * A null callback leaves any existing gallery listener in place.
     */
    public void setGalleryButtonClickCallback(OnClickListener callback) {
        if (callback != null)
            ((ImageView) binding.galleryButton).setOnClickListener(callback);
    }

}
