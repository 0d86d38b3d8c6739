/*
 * Tests the creation history screen. With no rows it shows the empty-state view. After one
 * creation is inserted directly through the database, it lists it, and a tap opens
 * CreateResultActivity with the row's id and the from_history flag.
 */
package history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;
import com.galvenix.qrcodegeneratorscanner.data.models.history.CreateHistoryItem;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateResultActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.history.CreateHistoryActivity;

import layouts.ActionItemBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CreateHistoryTest {
    @Before
    public void freshDatabase() {
        // Dropping the cached database instance makes each test start without a database object
        // from an earlier test.
        Database.instance = null;
    }

    private static CreateHistoryActivity open(int expected) throws Exception {
        CreateHistoryActivity activity = Robolectric.buildActivity(CreateHistoryActivity.class).setup().get();
        // The list loads in the background, so open polls up to 200 times, 10 ms apart (about two
        // seconds), idling the main looper so posted results arrive. It returns even if the count
        // never matches, leaving the failure to the asserts.
        for (int i = 0; i < 200 && activity.adapter.items.size() != expected; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    @Test
    public void listsASavedCreationAndOpensItsResult() throws Exception {
        CreateHistoryActivity empty = open(0);
        // With no rows, the empty-state view inside actionItem is visible.
        assertEquals(View.VISIBLE, ((ActionItemBinding) empty.binding.actionItem).root.getVisibility());

        CreateHistoryItem item = new CreateHistoryItem();
        item.setType(2);
        item.setEncodedData("https://example.com");
        item.setTime(System.currentTimeMillis());
        Application app = RuntimeEnvironment.getApplication();
        // The insert runs on a worker thread and is joined, so it finishes before the screen is
        // opened again.
        Thread save = new Thread(() -> Database.getInstance(app).appDataSources().insertAdapter.insert(item));
        save.start();
        save.join();

        CreateHistoryActivity activity = open(1);
        assertEquals("https://example.com", ((CreateHistoryItem) activity.adapter.items.get(0)).getEncodedData());
        RecyclerView list = (RecyclerView) activity.binding.recycler;
        // The list must be measured and laid out before findViewHolderForAdapterPosition can
        // return a holder for row 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateResultActivity.class.getName(), result.getComponent().getClassName());
        // The expected id is read back from the adapter, because the row's id is generated on
        // insert.
        assertEquals(((CreateHistoryItem) activity.adapter.items.get(0)).getId(), result.getLongExtra("id", 0));
        assertEquals(true, result.getBooleanExtra("from_history", false));
    }
}
