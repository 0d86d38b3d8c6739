// Stand-in: AppLovin SDK internal, R8 name; the stand-in shows no ads.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinAd;

public class a_2 {
    public static void n(a_2 view, AppLovinAd ad) {
    }

    public static void a(a_2 view, MotionEvent event) {
    }

    public static void t(a_2 view, WebView webView) {
    }

    public static void q(a_2 view, int value) {
    }
}
