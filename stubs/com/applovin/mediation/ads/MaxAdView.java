// Stand-in for AppLovin MAX's banner/MREC view: without network a load fails and the listener hears it.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, MaxAdFormat format) {
        super(AppLovinSdk.context());
        this.adUnitId = adUnitId;
    }

    /**
     * The placement is dropped here, while MAX keeps it.
     */
    public void setPlacement(String placement) {
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, MaxErrorImpl.NO_NETWORK);
        });
    }

    public void destroy() {
        listener = null;
    }
}
