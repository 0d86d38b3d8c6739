/*
 * Scanner widget that inflates the scanner layout into itself, checks that every required child
 * exists, and stores those children in a ViewRefs binding. It sets up the embedded BarcodeViewEx
 * and ViewfinderView. The controls frame and batch count stay hidden until the viewfinder reports
 * its first framing rectangle through a ViewModelObserver. Other methods pass camera settings and
 * the decoder factory to the barcode view, clamp and apply zoom, play scan sound or vibration
 * according to saved preferences, map volume keys to the torch, and cycle through scanner tips.
 */
package com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr;

import app.tasks.ActivityRunnable;
import com.galvenix.qrcodegeneratorscanner.R;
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

public class QRCodeView extends FrameLayout {
    public final BarcodeViewEx barcodeView;
    /**
     * Stays null until ViewfinderView stores the first framing rectangle here, which is when the
     * controls are shown and wired; a non-null value marks that setup as done.
     */
    public Rect framingRect;
    public final ViewfinderView viewFinder;
    /**
     * Index of the next tip to return; getNextTip wraps it back to 0 after 2.
     */
    public int tipIndex = 0;
    public final String[] tips;
    public static final int DEFAULT_TIP_INDEX = 0;
    public FeedbackPlayer feedbackPlayer;
    public View.OnClickListener batchScanClickListener;
    public boolean torchEnabled = false;
    /**
     * Upper bound that applyZoom uses when it clamps zoomLevel.
     */
    public int maxZoom;
    public int zoomLevel = 0;
    public final ViewRefs binding;
    /**
     * Bound to the constructing thread's looper and paired with tipRunnable.
     */
    public final Handler tipHandler = new Handler();
    public boolean tipsActive;
    public final ActivityRunnable tipRunnable = new ActivityRunnable(0, this);


    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Because this view is passed as the root, the layout is attached to it and the returned
        // view is this FrameLayout, so the lookups below search its children.
        View view = android.view.View.inflate(getContext(), R.layout.view_qr_scanner, this);

        // As in the other lookups, missingId is moved forward before each find, so on failure it
        // names the first absent view.
        int missingId = R.id.barcode_view_ex;
        BarcodeViewEx barcodeViewEx = (BarcodeViewEx) ViewFinder.findChildViewById(R.id.barcode_view_ex, view);
        if (barcodeViewEx != null) {
            missingId = R.id.option_button_1;
            ImageView optionButton1 = (ImageView) ViewFinder.findChildViewById(R.id.option_button_1, view);
            if (optionButton1 != null) {
                missingId = R.id.torch_button;
                ImageView torchButton = (ImageView) ViewFinder.findChildViewById(R.id.torch_button, view);
                if (torchButton != null) {
                    missingId = R.id.gallery_button;
                    ImageView galleryButton = (ImageView) ViewFinder.findChildViewById(R.id.gallery_button, view);
                    if (galleryButton != null) {
                        missingId = R.id.option_button_2;
                        ImageView optionButton2 = (ImageView) ViewFinder.findChildViewById(R.id.option_button_2, view);
                        if (optionButton2 != null) {
                            missingId = R.id.option_button_3;
                            ImageView optionButton3 = (ImageView) ViewFinder.findChildViewById(R.id.option_button_3, view);
                            if (optionButton3 != null) {
                                missingId = R.id.scanner_actions;
                                if ((LinearLayout) ViewFinder.findChildViewById(R.id.scanner_actions, view) != null) {
                                    missingId = R.id.controls_frame;
                                    FrameLayout controlsFrame = (FrameLayout) ViewFinder.findChildViewById(R.id.controls_frame, view);
                                    if (controlsFrame != null) {
                                        missingId = R.id.tips_container;
                                        LinearLayout tipsContainer = (LinearLayout) ViewFinder.findChildViewById(R.id.tips_container, view);
                                        if (tipsContainer != null) {
                                            missingId = R.id.zoom_seek_bar;
                                            SeekBar zoomSeekBar = (SeekBar) ViewFinder.findChildViewById(R.id.zoom_seek_bar, view);
                                            if (zoomSeekBar != null) {
                                                missingId = R.id.tips_text;
                                                TextView tipsText = (TextView) ViewFinder.findChildViewById(R.id.tips_text, view);
                                                if (tipsText != null) {
                                                    missingId = R.id.batch_count_text;
                                                    TextView batchCountText = (TextView) ViewFinder.findChildViewById(R.id.batch_count_text, view);
                                                    if (batchCountText != null) {
                                                        missingId = R.id.viewfinder_view;
                                                        ViewfinderView viewfinderView = (ViewfinderView) ViewFinder.findChildViewById(R.id.viewfinder_view, view);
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
                                                            // The attributes from this QRCodeView's own XML tag
                                                            // are applied to the inner barcode view.
                                                            barcodeView.initializeAttributes(attrs);
                                                            ((BarcodeViewEx) binding.barcodeView).setMarginFraction(0.17);
                                                            viewFinder = (ViewfinderView) binding.viewfinderView;
                                                            ((FrameLayout) binding.controlsFrame).setVisibility(INVISIBLE);
                                                            ((TextView) binding.batchCountText).setVisibility(INVISIBLE);
                                                            tips = getContext().getResources().getStringArray(R.array.scanner_tips);
                                                            // Links the viewfinder to the camera view, so it can
                                                            // read the framing rect and preview size and
                                                            // register for that view's state changes.
                                                            viewFinder.setCameraPreview(barcodeView);


                                                            // The observer holds this view as its owner;
                                                            // ViewfinderView casts it back to reach framingRect
                                                            // and binding.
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

    /**
     * Static entry point to getNextTip, which is private.
     */
    public static String nextTip(QRCodeView view) {
        return view.getNextTip();
    }

    // Cycles through the first three tips
    private String getNextTip() {
        String[] tips = this.tips;
        int index = tipIndex;
        String tip = tips[index];
        // Example: with tipIndex 2 the call returns tips[2], and the incremented value 3 is above
        // 2, so the index resets to 0.
        if ((tipIndex = index + 1) > 2) {
            tipIndex = 0;
        }
        return tip;
    }

    public final void playFeedback(Activity activity) {
        // Both flags come from the SharedPreferences held by AppSettings; sound defaults to on and
        // vibration to off.
        boolean soundEnabled = ((SharedPreferences) AppSettings.getInstance(activity).payload).getBoolean("qr_scan_sound", true);
        boolean vibrateEnabled = ((SharedPreferences) AppSettings.getInstance(activity).payload).getBoolean("qr_scan_vibrate", false);
        // With both turned off, no player is created and nothing plays.
        if (!soundEnabled && !vibrateEnabled) return;

        // The player is created once and reused, and its flags are refreshed on every call so
        // preference changes apply to the next scan.
        if (feedbackPlayer == null) {
            feedbackPlayer = new FeedbackPlayer(activity);
        }
        FeedbackPlayer player = feedbackPlayer;
        player.soundEnabled = soundEnabled;
        player.vibrateEnabled = vibrateEnabled;
        player.play();
    }

    public final void applyZoom() {
        // Keeps zoomLevel within 0..maxZoom before sending it, and stores the clamped value. For
        // example, with maxZoom 30 a level of 45 becomes 30 and -5 becomes 0.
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
            case KeyEvent.KEYCODE_FOCUS, KeyEvent.KEYCODE_CAMERA -> {
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only stores the listener; nothing is bound to a view here.
     */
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
     * A null callback leaves the gallery button's current click listener in place.
     */
    public void setGalleryButtonClickCallback(OnClickListener callback) {
        if (callback != null)
            ((ImageView) binding.galleryButton).setOnClickListener(callback);
    }

}
