package support;

import android.view.View;

/** View binding of the scanner view (layout 0x7f0d00e8). */
public final class ViewRefs {
    public View barcodeView;
    /** Batch-scan toggle. */
    public View optionButton1;
    public View torchButton;
    public View galleryButton;
    /** Zoom in. */
    public View optionButton2;
    /** Zoom out. */
    public View optionButton3;
    public View controlsFrame;
    public View tipsContainer;
    public View zoomSeekBar;
    public View tipText;
    public View batchCountText;
    public View viewfinderView;

    /**
     * The kind is ignored and no field is set here. Every view stays null until assigned.
     */
    public ViewRefs(int kind) {
    }
}
