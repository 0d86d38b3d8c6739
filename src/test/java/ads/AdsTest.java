/*
 * Robolectric tests checking that ad setup follows the lifetime-pro flag. For a free user the
 * AppLovin SDK is initialised and both the secondary ad view listener and an interstitial exist;
 * for a pro user none of them do. Each test opens the main, create-form and scan-result screens in
 * that order under the chosen flag.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.sdk.AppLovinSdk;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.TextData;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.MainActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateDetailActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.scan.ScanResultActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.shared.AppSettings;
import app.support.AdViewListener;
import db.ScanResultSink;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Clears singletons kept in static fields by the app and the SDK, so each test starts without
     * state from the previous one. The SDK's private instance field is reached by reflection.
     */
    @Before
    public void reset() throws Exception {
        AppSettings.instance = null;
        AdViewListener.secondaryInstance = null;
        ScanResultSink.instance = null;
        Field sdk = AppLovinSdk.class.getDeclaredField("instance");
        sdk.setAccessible(true);
        sdk.set(null, null);
    }

    private static void open(boolean premium) {
        Application app = RuntimeEnvironment.getApplication();
        // The flag is set before MainActivity is built, because the SDK initialisation check just
        // after it depends on the flag.
        AppSettings.getInstance(app).setLifetimePro(premium);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(!premium, AppLovinSdk.getInstance(main).isInitialized());
        Intent form = new Intent(app, CreateDetailActivity.class).putExtra("id", 1).putExtra("title", "Text");
        Robolectric.buildActivity(CreateDetailActivity.class, form).setup();
        Intent scan = new Intent(app, ScanResultActivity.class).putExtra("scan_result", new TextData("hello", 1, "Text"));
        ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, scan).setup().get();
        ShadowLooper.idleMainLooper();
        // In both modes the scan result's second card view ends up hidden.
        assertEquals(View.GONE, result.binding.mCardView02.getVisibility());
    }

    @Test
    public void freeUserRunsTheAdGlueAndHearsTheFailedLoads() {
        open(false);
        AdViewListener mrec = AdViewListener.secondaryInstance;
        assertTrue(mrec.adView.getParent() instanceof LinearLayout);
        assertEquals(View.VISIBLE, mrec.adView.getVisibility());
        // adLoaded is forced true so that the later assertFalse passes only if the load's failure
        // callback clears it again.
        mrec.adLoaded = true;
        mrec.adView.loadAd();
        ShadowLooper.idleMainLooper();
        assertFalse(mrec.adLoaded);
        assertNotNull(ScanResultSink.getInstance().interstitialAd);
    }

    @Test
    public void premiumUserGetsNoAds() {
        open(true);
        // A pro user gets neither the ad view listener nor an interstitial.
        assertNull(AdViewListener.secondaryInstance);
        assertNull(ScanResultSink.getInstance().interstitialAd);
    }
}
