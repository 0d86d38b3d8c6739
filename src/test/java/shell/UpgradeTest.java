/*
 * Robolectric tests for the upgrade screens. Purchases are added to the billing client through
 * BillingClientImpl.addTestPurchase, and refreshPurchases then queries them. Premium status is
 * read back through AppSettings. One test covers the sale screen, which About chooses when a sale
 * start time is stored, along with its countdown and plan buttons.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.AboutActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.UpgradeToProActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.UpgradeToProActivitySale;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.shared.AppSettings;
import app.ui.upgrade.SaleCountdownTimer;
import billing.BillingClientImpl;

@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    @Before
    public void clearSettingsCache() {
        AppSettings.instance = null;
    }

    @Test
    public void buyingEndsUnpaidUntilTheStoreHasAPurchase() throws Exception {
        UpgradeToProActivity activity = Robolectric.buildActivity(UpgradeToProActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppSettings.getInstance(activity).isPremium());
        // After the close button, the user must still not be premium and the purchase options must
        // stay visible.
        assertEquals(View.VISIBLE, activity.binding.purchaseContainer.getVisibility());
        activity.binding.monthlyOption.performClick();
        // Selecting the monthly plan must give it a different current background drawable from the
        // yearly plan.
        assertNotSame(activity.binding.yearlyOption.getBackground().getCurrent(), activity.binding.monthlyOption.getBackground().getCurrent());

        BillingClientImpl.addTestPurchase("inapp", new Purchase("{\"productId\":\"qr_code_generator_pro_purchase\",\"purchaseState\":1,\"acknowledged\":false,\"purchaseToken\":\"token\"}"));
        activity.refreshPurchases();
        // The purchase is unacknowledged. One second of looper time is allowed for the query
        // results, and any work they post, before premium is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppSettings.getInstance(activity).isPremium());
    }

    @Test
    public void subscriptionFoundByThePurchaseQueryMakesTheUserPro() throws Exception {
        UpgradeToProActivity activity = Robolectric.buildActivity(UpgradeToProActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A subscription that is already acknowledged is enough to make the user premium after the
        // query.
        BillingClientImpl.addTestPurchase("subs", new Purchase("{\"productId\":\"qr_generator_pro_subs_1_month\",\"purchaseState\":1,\"acknowledged\":true,\"purchaseToken\":\"token\"}"));
        activity.refreshPurchases();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppSettings.getInstance(activity).isPremium());

        UpgradeToProActivity proView = Robolectric.buildActivity(UpgradeToProActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // A second upgrade screen opened while premium must show a visible "Manage subscription"
        // view, which opens the store's subscriptions page.
        proView.getWindow().getDecorView().findViewsWithText(found, "Manage subscription", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.get(0).isShown());
        found.get(0).performClick();
        assertTrue(shadowOf(proView).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/account/subscriptions"));
    }

    @Test
    public void saleWindowOpensTheSaleScreenWithItsCountdown() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ((SharedPreferences) AppSettings.getInstance(about).payload).edit()
                .putLong("sale_offer_start_time", System.currentTimeMillis() + 86_400_000L).apply();
        assertEquals(UpgradeToProActivitySale.class.getName(), about.getPremiumIntent().getComponent().getClassName());

        UpgradeToProActivitySale sale = Robolectric.buildActivity(UpgradeToProActivitySale.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With the stored time about one day away and a little time already passed, the whole
        // hours shown must be 23.
        assertEquals("23", sale.binding.hoursText.getText().toString());
        // onFinish is called directly rather than waiting out the timer. The finished state hides
        // the countdown and the action button and shows the yearly button.
        new SaleCountdownTimer(sale, 0).onFinish();
        assertFalse(sale.binding.timerContainer.isShown());
        assertTrue(sale.binding.yearlyButton.isShown());
        assertFalse(sale.binding.actionButton.isShown());
        sale.binding.monthlyButton.performClick();
        // The plan buttons act as a pair: selecting monthly deselects yearly.
        assertTrue(sale.binding.monthlyButton.isSelected());
        assertFalse(sale.binding.yearlyButton.isSelected());
    }
}
