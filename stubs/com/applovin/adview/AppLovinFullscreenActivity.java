// Stand-in: AppLovin SDK internal, R8 name; the stand-in shows no ads.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public static void a(AppLovinFullscreenActivity activity) {
        activity.finish();
    }

    public static void b(AppLovinFullscreenActivity activity, Long delay) {
    }
}
