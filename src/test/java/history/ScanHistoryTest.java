/*
 * Tests the scan history screen: its empty state, two text scans listed newest first, and deleting
 * one through RemoveHistoryItemTask. It also checks that a Wi-Fi scan opens in ScanResultActivity
 * showing its network name and password. Scans are saved through HistoryTask on a worker thread,
 * and the screen is rebuilt after each change so it reads the database afresh.
 */
package history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;
import com.galvenix.qrcodegeneratorscanner.data.models.history.ScanHistoryItem;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.TextData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.WifiData;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.HistoryTask;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.ScanHistoryViewModel;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.history.ScanHistoryActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.scan.ScanResultActivity;

import app.history.ui.RemoveHistoryItemTask;

import layouts.ActionItemBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScanHistoryTest {
    @Before
    public void freshDatabase() {
        Database.instance = null;
    }

    /**
     * Each save runs on its own thread and is joined, then pauses 5 ms so consecutive saves are
     * separated in time.
     */
    private static void save(ScanHistoryViewModel vm, String text, int type) throws Exception {
        Thread thread = new Thread(new HistoryTask(vm, new TextData(text, type, ""), 4));
        thread.start();
        thread.join();
        Thread.sleep(5);
    }

    private static ScanHistoryActivity open(int expected) throws Exception {
        ScanHistoryActivity activity = Robolectric.buildActivity(ScanHistoryActivity.class).setup().get();
        // Polls up to 200 times at 10 ms intervals, idling the main looper so the background load
        // can post its list. It returns even if the size never reaches expected.
        for (int i = 0; i < 200 && activity.adapter.items.size() != expected; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    @Test
    public void listsScansNewestFirstDeletesOneAndShowsEmptyState() throws Exception {
        ScanHistoryActivity empty = open(0);
        assertEquals(View.VISIBLE, ((ActionItemBinding) empty.binding.actionItem).root.getVisibility());

        ScanHistoryViewModel vm = new ScanHistoryViewModel((Application) RuntimeEnvironment.getApplication());
        save(vm, "hello", 1);
        save(vm, "https://example.com", 2);
        ScanHistoryActivity activity = open(2);
        assertEquals(2, activity.adapter.items.size());
        // The URL scan was saved second and comes first, so items are in descending save order.
        assertEquals("https://example.com", activity.adapter.items.get(0).getFormattedData());
        assertEquals("hello", activity.adapter.items.get(1).getFormattedData());
        // With rows present, the empty-state view is hidden.
        assertEquals(View.GONE, ((ActionItemBinding) activity.binding.actionItem).root.getVisibility());

        ScanHistoryItem first = activity.adapter.items.get(0);
        // onConfirm is called directly, in place of a tap on a confirmation dialog.
        new RemoveHistoryItemTask(activity.adapter, activity, "", first, 0, 1).onConfirm();
        // Deletion is asynchronous and gives no completion signal here, so a fixed 200 ms wait
        // comes before the screen is reopened.
        Thread.sleep(200);
        ScanHistoryActivity after = open(1);
        assertEquals(1, after.adapter.items.size());
        assertEquals("hello", after.adapter.items.get(0).getFormattedData());

        // A Wi-Fi scan, stored as the scanner stores it, opens from the list with its fields.
        WifiData wifi = new WifiData("HomeNet", 4, "Wi-Fi");
        wifi.setPassword("secret");
        wifi.setSecurity("WPA");
        wifi.setRawResult("WIFI:S:HomeNet;T:WPA;P:secret;;");
        Thread thread = new Thread(new HistoryTask(vm, wifi, 4));
        thread.start();
        thread.join();
        // Two rows are expected: the remaining text scan and the new Wi-Fi scan, which is newest
        // and so sorts first.
        ScanHistoryActivity list = open(2);
        RecyclerView rows = (RecyclerView) list.binding.recycler;
        // AT_MOST with 2000 lets the list take only its content height, and layout then uses that
        // measured height.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent result = shadowOf(list).getNextStartedActivity();
        // The started intent is used to build the screen the tap would open.
        ScanResultActivity screen = Robolectric.buildActivity(ScanResultActivity.class, result).setup().get();
        ShadowLooper.idleMainLooper();
        // The card text must contain both the network name and the password, so the Wi-Fi fields
        // survive storage and reopening.
        assertTrue(ScanResultTest.cardText(screen.binding.mCardView).contains("HomeNet"));
        assertTrue(ScanResultTest.cardText(screen.binding.mCardView).contains("secret"));
    }
}
