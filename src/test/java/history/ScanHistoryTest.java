package history;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.galvenix.qrcodegeneratorscanner.data.models.history.ScanHistoryItem;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.TextData;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.HistoryTask;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.ScanHistoryViewModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScanHistoryTest {
    private ArrayList<ScanHistoryItem> load(ScanHistoryViewModel vm, Application app) throws Exception {
        run(new HistoryTask(vm, app, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return vm.scanHistoryItems.getValue();
    }

    private void run(Runnable task) throws Exception {
        Thread thread = new Thread(task);
        thread.start();
        thread.join();
    }

    @Test
    public void savedScansListNewestFirstAndDeleteLeavesTheOther() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScanHistoryViewModel vm = new ScanHistoryViewModel(app);
        assertEquals(0, load(vm, app).size());
        run(new HistoryTask(vm, new TextData("hello", 1, "Text"), 4));
        Thread.sleep(5);
        run(new HistoryTask(vm, new TextData("https://example.com", 2, "URL"), 4));
        ArrayList<ScanHistoryItem> items = load(vm, app);
        assertEquals(2, items.size());
        assertEquals(2, items.get(0).getType());
        assertEquals("hello", items.get(1).getFormattedData());
        run(new HistoryTask(vm, items.get(0), 3));
        items = load(vm, app);
        assertEquals(1, items.size());
        assertEquals(1, items.get(0).getType());
    }
}
