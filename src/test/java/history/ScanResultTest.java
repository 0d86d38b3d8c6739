/*
 * Robolectric tests for the scan result screen, which gets its data in the "scan_result" extra.
 * Each kind of scanned data is checked in two ways: the card must show its main value, and each
 * action in the grid must start the expected intent or fill the clipboard. open builds the
 * activity and waits for the action list to fill. cardText flattens the card's text. tap lays out
 * the grid, clicks the row with a given action id and returns the activity that was started. Other
 * tests cover results reopened from history and OpenLinkActivity, which loads a URL or a search.
 */
package history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.list.ActionItem;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.EventData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.ProductData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.ScanResultData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.TextData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.UrlData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.VCardData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.WifiData;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.scan.OpenLinkActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.scan.ScanResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScanResultTest {
    /**
     * The Application that Robolectric builds for this test class, used to address intents and to
     * reach system services such as the clipboard.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private ScanResultActivity open(ScanResultData data) throws Exception {
        Intent intent = new Intent(app, ScanResultActivity.class).putExtra("scan_result", data);
        ScanResultActivity activity = Robolectric.buildActivity(ScanResultActivity.class, intent).setup().get();
        // The action list is empty right after setup, so the loop polls at most 200 times. Each
        // pass sleeps 10 ms so other threads get time, then idles the main looper to run what they
        // posted. The activity is returned even if the list is still empty after these rounds.
        for (int i = 0; i < 200 && activity.actionAdapter.items.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    /**
     * Joins the text of every TextView under the view, depth first in child order, each followed
     * by a newline. Other leaf views add nothing, and hidden views are still read. For example, a
     * group holding TextView "a" and a group holding TextView "b" gives "a\nb\n".
     */
    static String cardText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(cardText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /**
     * A RecyclerView makes no view holders until it is measured and laid out. The grid is measured
     * at exactly 1080 wide and at most 2000 tall, then laid out at its measured height, so a
     * holder can be found for every row that fits.
     */
    private static Intent tap(ScanResultActivity activity, int actionId) {
        RecyclerView grid = (RecyclerView) activity.binding.rvActions;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        // Walks from position 0 until the item's id matches, with no end check, so actionId must
        // be one of the adapter's items.
        int position = 0;
        while (((ActionItem) activity.actionAdapter.items.get(position)).getId() != actionId) {
            position++;
        }
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling runs whatever the click posted before the started intent is read. Callers that
        // check the clipboard or a dialog ignore the returned value.
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachTypeShowsItsCardAndItsActionsUseTheScannedData() throws Exception {
        // The same object goes in as the extra, and the URL is read back from the intent that OPEN
        // starts, so the action must forward the scanned data to OpenLinkActivity.
        UrlData url = new UrlData("https://example.com");
        url.setType(2);
        ScanResultActivity activity = open(url);
        assertTrue(cardText(activity.binding.mCardView).contains("https://example.com"));
        Intent started = tap(activity, ActionItem.ID.OPEN);
        assertEquals(OpenLinkActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com", ((UrlData) started.getParcelableExtra("scan_result")).getUrl());

        WifiData wifi = new WifiData("HomeNet", 4, "Wi-Fi");
        wifi.setPassword("secret");
        wifi.setSecurity("WPA");
        activity = open(wifi);
        assertTrue(cardText(activity.binding.mCardView).contains("HomeNet"));
        tap(activity, ActionItem.ID.COPY_PASSWORD);
        // COPY_PASSWORD must put the Wi-Fi password, not the network name, into the first item of
        // the primary clip.
        assertEquals("secret", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        tap(activity, ActionItem.ID.CONNECT_TO_WIFI);
        // CONNECT_TO_WIFI opens a dialog, and its connect button is what starts the system Wi-Fi
        // settings screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.wifi_connect_button).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        VCardData card = new VCardData("Ann Lee", 9, "Contact");
        card.setPhones(new String[]{"5550100"});
        card.setAddress("1 Main St");
        activity = open(card);
        assertTrue(cardText(activity.binding.mCardView).contains("Ann Lee"));
        // The dial intent is built from the first phone number: "5550100" becomes "tel:5550100".
        assertEquals("tel:5550100", tap(activity, ActionItem.ID.CALL).getData().toString());

        EventData event = new EventData("Meeting", 8, "Event");
        event.setLocation("Room 4");
        activity = open(event);
        assertTrue(cardText(activity.binding.mCardView).contains("Meeting"));
        Intent insert = tap(activity, ActionItem.ID.ADD_TO_EVENTS);
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        // The calendar insert carries the event's name in the "title" extra.
        assertEquals("Meeting", insert.getStringExtra("title"));

        activity = open(new TextData("hello there", 1, "Text"));
        assertTrue(cardText(activity.binding.mCardView).contains("hello there"));
        Intent sms = tap(activity, ActionItem.ID.SEND_SMS);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // For plain text, SEND_SMS uses ACTION_SENDTO with the scanned text as "sms_body".
        assertEquals("hello there", sms.getStringExtra("sms_body"));
    }

    /**
     * With "from_history" set, the code image must already be drawn right after setup, with no
     * polling, both for a text QR that has a raw result and for a product barcode.
     */
    @Test
    public void aResultFromHistoryDrawsItsCodeAgain() {
        TextData qr = new TextData("hello there", 1, "Text");
        qr.setRawResult("hello there");
        for (ScanResultData data : new ScanResultData[]{qr, new ProductData("5901234123457", 26, 2, "Product")}) {
            Intent intent = new Intent(app, ScanResultActivity.class).putExtra("scan_result", data).putExtra("from_history", true);
            ScanResultActivity activity = Robolectric.buildActivity(ScanResultActivity.class, intent).setup().get();
            assertNotNull(((ImageView) activity.binding.ivResult).getDrawable());
        }
    }

    @Test
    public void openLinkLoadsTheUrlOrSearchesText() {
        UrlData url = new UrlData("https://example.com/page");
        url.setType(2);
        OpenLinkActivity browser = Robolectric.buildActivity(OpenLinkActivity.class,
                new Intent(app, OpenLinkActivity.class).putExtra("scan_result", url)).setup().get();
        assertEquals("https://example.com/page", shadowOf((WebView) browser.binding.webView).getLastLoadedUrl());

        browser = Robolectric.buildActivity(OpenLinkActivity.class,
                new Intent(app, OpenLinkActivity.class).putExtra("scan_result", new TextData("cats", 1, "Text"))).setup().get();
        assertEquals("https://www.google.com/search?q=+cats", shadowOf((WebView) browser.binding.webView).getLastLoadedUrl());
    }
}
