// Stand-in for AppLovin MAX's native-ad view (title, body, call-to-action).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaxNativeAdView extends LinearLayout {
    private final TextView title;
    private final TextView body;
    private final Button callToAction;

    /**
     * Builds a plain vertical title, body and button here, while MAX builds its view from a binder
     * layout or a template.
     */
    public MaxNativeAdView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        addView(title = new TextView(context));
        addView(body = new TextView(context));
        addView(callToAction = new Button(context));
    }

    public static void b(MaxNativeAd ad, View view) {
    }

    public static void c(MaxNativeAdView view) {
        view.requestLayout();
    }

    public View getMainView() {
        return this;
    }

    public TextView getTitleTextView() {
        return title;
    }

    public TextView getBodyTextView() {
        return body;
    }

    public Button getCallToActionButton() {
        return callToAction;
    }
}
