/*
 * One class serves as both the activity-result callback and a LiveData observer for the
 * create-history screen. The mode given at construction picks what onChanged does: replace the
 * shown list, start an Intent, drop selected items, or launch an Intent through the activity's
 * result launcher. Each branch reaches the adapter through the activity, so the activity's adapter
 * must exist before values arrive.
 */
package app.history.ui;

import android.content.Intent;
import android.view.ActionMode;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.galvenix.qrcodegeneratorscanner.data.models.history.CreateHistoryItem;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.CreateHistoryViewModel;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.history.CreateHistoryActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.camera.DispatchRunnable;

public final class CreateHistoryResultHandler implements ActivityResultCallback, Observer {

    public final int mode;
    public final CreateHistoryActivity activity;

    public CreateHistoryResultHandler(CreateHistoryActivity createHistoryActivity, int i) {
        this.mode = i;
        this.activity = createHistoryActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        CreateHistoryViewModel createHistoryViewModel = this.activity.historyViewModel;
        DispatchRunnable task = new DispatchRunnable(23, createHistoryViewModel);
        new Thread(task).start();
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.mode) {
            case 1:
                List<?> list = (List) obj;
                CreateHistoryActivity createHistoryActivity = this.activity;
                CreateHistoryAdapter createHistoryAdapter = createHistoryActivity.adapter;
                ArrayList shownItems = createHistoryAdapter.items;
                // The list is cleared and refilled in place, because the adapter's items field is
                // final and cannot be reassigned.
                shownItems.clear();
                shownItems.addAll(list);
                // A full refresh is used because the new list may differ in size from the old
                // one.
                createHistoryAdapter.notifyDataSetChanged();
                createHistoryActivity.updateEmptyState();
                break;
            case 2:
                this.activity.startActivity((Intent) obj);
                break;
            case 3:
                // Selected items were deleted: keep only the unselected ones
                Long l = (Long) obj;
                CreateHistoryActivity createHistoryActivity2 = this.activity;
                CreateHistoryAdapter createHistoryAdapter2 = createHistoryActivity2.adapter;
                // Unselected items are collected into a new list first and then copied back, which
                // avoids removing from items while iterating it. For example, items A, B
                // (selected) and C leave A and C.
                ArrayList kept = new ArrayList();
                ArrayList items = createHistoryAdapter2.items;
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    CreateHistoryItem createHistoryItem = (CreateHistoryItem) it.next();
                    if (!createHistoryItem.isSelected()) {
                        kept.add(createHistoryItem);
                    }
                }
                items.clear();
                items.addAll(kept);
                createHistoryAdapter2.notifyDataSetChanged();
                createHistoryActivity2.updateEmptyState();
                // The action mode is finished only after the list update, and only if one is open,
                // since the field may be null.
                ActionMode actionMode = createHistoryActivity2.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                break;
            default:
                this.activity.resultLauncher.launch((Intent) obj);
                break;
        }
    }
}
