package com.google.android.gms.internal.measurement;

import com.galvenix.qrcodegeneratorscanner.ui.views.custom.qr.QRCodeView;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

/**
 * R8-merged holder. Kind 1: the scanner's decode callback, showing possible points on the
 * viewfinder of view b before handing on to callback c.
 */
public final class H1_2 implements BarcodeCallback {
    public Object b;
    public Object c;

    /** The crop dialog's binding: root, done button, crop view, loading view, cancel view. */
    public H1_2(Object root, Object done, Object cropView, Object loading, Object cancel) {
        // The done and cancel views are not kept; b gets the crop view and c the loading view.
        this(root, cropView, loading);
    }

    /** The template gallery's binding: root, tab layout, pager. */
    public H1_2(Object root, Object tabs, Object pager) {
        // The root is not kept.
        this.b = tabs;
        this.c = pager;
    }

    /** The text card of a scan result: b the root, c the text (the same TextView). */
    public static H1_2 A(android.view.LayoutInflater inflater) {
        android.view.View text = inflater.inflate(com.galvenix.qrcodegeneratorscanner.R.layout.item_qr_text, null, false);
        // The layout's root is the text view itself, so the same view fills every slot.
        return new H1_2(text, text, text);
    }

    /** Kind 29: a toolbar binding (toolbar, title view). */
    public H1_2(int kind, Object toolbar, Object title, boolean unused) {
        this.b = toolbar;
        this.c = title;
    }

    /** Kind 4: the result screen's native ad loader (the ad stand-in loads nothing). */
    public H1_2(int kind) {
    }

    public void F(android.app.Activity activity, android.view.ViewGroup container) {
        // Premium users load no ad.
        if (app.shared.AppSettings.getInstance(activity).isPremium()) {
            return;
        }
        com.applovin.mediation.nativeAds.MaxNativeAdLoader loader = new com.applovin.mediation.nativeAds.MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID", activity);
        // The loader goes into b and replaces whatever b held.
        b = loader;
        loader.setNativeAdListener(new app.support.NativeAdBinder(this, (base.BaseActivity) activity, (android.widget.FrameLayout) container));
        loader.loadAd();
    }

    public H1_2(Object view, int kind, Object callback) {
        this.b = view;
        this.c = callback;
    }

    /**
     * Results pass straight through to c.
     */
    @Override
    public void barcodeResult(BarcodeResult result) {
        ((BarcodeCallback) c).barcodeResult(result);
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> points) {
        List shown = ((QRCodeView) b).viewFinder.resultPoints;
        for (ResultPoint point : points) {
            // At most 20 points are shown on the viewfinder; extra points are dropped there but
            // still passed to c.
            if (shown.size() < 20) {
                shown.add(point);
            }
        }
        ((BarcodeCallback) c).possibleResultPoints(points);
    }
}
