package history;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;
import com.galvenix.qrcodegeneratorscanner.data.models.history.ScanHistoryItem;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.TextData;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.HistoryTask;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.ScanHistoryViewModel;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.history.ScanHistoryActivity;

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

    private static void save(ScanHistoryViewModel vm, String text, int type) throws Exception {
        Thread thread = new Thread(new HistoryTask(vm, new TextData(text, type, ""), 4));
        thread.start();
        thread.join();
        Thread.sleep(5);
    }

    private static ScanHistoryActivity open(int expected) throws Exception {
        ScanHistoryActivity activity = Robolectric.buildActivity(ScanHistoryActivity.class).setup().get();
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
        assertEquals("https://example.com", activity.adapter.items.get(0).getFormattedData());
        assertEquals("hello", activity.adapter.items.get(1).getFormattedData());
        assertEquals(View.GONE, ((ActionItemBinding) activity.binding.actionItem).root.getVisibility());

        ScanHistoryItem first = activity.adapter.items.get(0);
        new RemoveHistoryItemTask(activity.adapter, activity, "", first, 0, 1).onConfirm();
        Thread.sleep(200);
        ScanHistoryActivity after = open(1);
        assertEquals(1, after.adapter.items.size());
        assertEquals("hello", after.adapter.items.get(0).getFormattedData());
    }
}
