package app.support;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.galvenix.qrcodegeneratorscanner.R;
import com.google.android.gms.internal.measurement.H1_2;

import app.support2.CompositeHelper;
import base.BaseActivity;

/**
 * Native-ad listener that replaces the previously loaded ad, applies theme colours
 * to the ad view and shows it inside the container.
 */
public final class NativeAdBinder extends MaxNativeAdListener {

    public final H1_2 adHolder;
    public final BaseActivity themeProvider;
    public final FrameLayout container;

    public NativeAdBinder(H1_2 adHolder, BaseActivity themeProvider, FrameLayout container) {
        this.adHolder = adHolder;
        this.themeProvider = themeProvider;
        this.container = container;
    }

    /**
     * Destroys the previous ad, stores the new one in the holder, themes the view
     * (colour values come from theme attributes), attaches it and shows the container.
     */
    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // Read before the holder is overwritten, so the loader can destroy the previous ad and
        // only one loaded ad is kept.
        MaxAd previousAd = (MaxAd) adHolder.c;
        if (previousAd != null) {
            ((MaxNativeAdLoader) adHolder.b).destroy(previousAd);
        }
        // Stored before theming and attaching, so the holder already points at this ad if a later
        // step throws.
        adHolder.c = ad;
        View mainView = nativeAdView.getMainView();
        // Each colour is resolved from the activity theme on every load, so a theme change shows
        // on the next loaded ad.
        mainView.setBackgroundColor(CompositeHelper.getInstance().resolveThemeValue(themeProvider, R.attr.colorPageBackground));
        TextView bodyView = nativeAdView.getBodyTextView();
        bodyView.setTextColor(CompositeHelper.getInstance().resolveThemeValue(themeProvider, R.attr.colorDescriptionText));
        TextView titleView = nativeAdView.getTitleTextView();
        titleView.setTextColor(CompositeHelper.getInstance().resolveThemeValue(themeProvider, R.attr.colorHeadingText));
        View ctaButton = nativeAdView.getCallToActionButton();
        // A tint is applied instead of a background colour so the button keeps its drawable shape.
        ctaButton.setBackgroundTintList(ColorStateList.valueOf(CompositeHelper.getInstance().resolveThemeValue(themeProvider, R.attr.brandColor)));
        // A view can have only one parent; without detaching first, addView would throw when the
        // same view is delivered again.
        if (nativeAdView.getParent() != null) {
            ((ViewGroup) nativeAdView.getParent()).removeView(nativeAdView);
        }
        container.addView(nativeAdView);
        // Made visible only after a successful load; a failed load leaves the container's
        // visibility unchanged.
        container.setVisibility(View.VISIBLE);
    }

    /** The error is only converted to text. */
    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        error.toString();
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) { }


}
