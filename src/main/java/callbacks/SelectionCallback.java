/*
 * Action mode callback shared by four list screens; kind decides how the held activity is cast.
 * The menu has a single delete item, so the clicked item is never checked. Kind 3 removes rows in
 * memory, and kinds 1 and 2 pass the selected history rows to HistoryTask on a new thread. Kind 0
 * deletes the selected saved templates itself on a new thread and posts the count.
 * onDestroyActionMode resets each screen's selection state.
 */
package callbacks;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;
import com.galvenix.qrcodegeneratorscanner.data.models.favourite.SavedTemplateItem;
import com.galvenix.qrcodegeneratorscanner.data.models.history.BaseHistoryItem;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.HistoryTask;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.favourite.SavedTemplatesActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.history.CreateHistoryActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.history.ScanHistoryActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.scan.BatchScanListActivity;

import dao.ScanHistoryInsertAdapter;

import java.util.ArrayList;

import sqliteframework.SqliteStatementWrapper;

/** Selection mode of a list screen; kind 0 (saved templates) deletes the selected templates, 1 the selected creations, 2 the selected scans, 3 drops the selected rows of a batch scan. */
public final class SelectionCallback implements ActionMode.Callback {
    public final Object activity;
    public final int kind;

    public SelectionCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Item id 1 with the delete label; it is the only item, so any click means delete.
        menu.add(0, 1, 0, R.string.create_delete);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False: the menu is left as built in onCreateActionMode.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (kind == 3) {
            ((BatchScanListActivity) activity).adapter.removeSelected();
            // Only kinds 3 and 0 finish the mode here; kinds 1 and 2 return with it still open.
            mode.finish();
            return true;
        }
        if (kind == 1 || kind == 2) {
            boolean scans = kind == 2;
            // The selection is collected into a new list on the UI thread before the task starts,
            // so later changes to the adapter's list don't change which rows the task gets.
            ArrayList selected = new ArrayList();
            for (Object row : scans ? ((ScanHistoryActivity) activity).adapter.items : ((CreateHistoryActivity) activity).adapter.items) {
                if (((BaseHistoryItem) row).isSelected()) {
                    selected.add(row);
                }
            }
            // HistoryTask receives the same kind, 1 or 2, along with the matching screen's history
            // view model.
            new Thread(new HistoryTask(scans ? ((ScanHistoryActivity) activity).historyViewModel : ((CreateHistoryActivity) activity).historyViewModel, selected, kind)).start();
            return true;
        }
        SavedTemplatesActivity a = (SavedTemplatesActivity) activity;
        ArrayList selected = new ArrayList();
        for (Object t : a.adapter.items) {
            if (((SavedTemplateItem) t).isSelected()) {
                selected.add(t);
            }
        }
        // Looked up on the UI thread; the worker thread uses only the database, the selection and
        // the final post.
        Database database = Database.getInstance(a.getApplication());
        new Thread(() -> {
            // An adapter whose query deletes one saved template by id. Each pass acquires a
            // statement, binds the next id, runs it, and releases it in finally even if the update
            // throws.
            ScanHistoryInsertAdapter delete = new ScanHistoryInsertAdapter(database, 0) {
                @Override
                public String createQuery() {
                    return "DELETE FROM `tbl_saved_templates` WHERE `id` = ?";
                }
            };
            for (Object t : selected) {
                SqliteStatementWrapper statement = delete.acquire();
                try {
                    // Index 1 is the single ? placeholder in the query.
                    statement.bindLong(1, ((SavedTemplateItem) t).getId());
                    statement.executeUpdateDelete();
                } finally {
                    delete.release(statement);
                }
            }
            // postValue is used because this runs off the main thread. The value is how many
            // templates were selected, e.g. 3, not how many rows the deletes removed.
            a.templateViewModel.errors.postValue(selected.size());
        }).start();
        mode.finish();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Every kind resets the same three things on its own screen: selection mode off, all rows
        // deselected, and actionMode set to null.
        if (kind == 3) {
            BatchScanListActivity b = (BatchScanListActivity) activity;
            b.adapter.selectionMode = false;
            b.adapter.setAllSelected(false);
            b.actionMode = null;
            return;
        }
        if (kind == 2) {
            ScanHistoryActivity s = (ScanHistoryActivity) activity;
            s.adapter.selectionMode = false;
            s.adapter.setAllSelected(false);
            s.actionMode = null;
            return;
        }
        if (kind == 1) {
            CreateHistoryActivity c = (CreateHistoryActivity) activity;
            c.adapter.selectionMode = false;
            c.adapter.setAllSelected(false);
            c.actionMode = null;
            return;
        }
        SavedTemplatesActivity a = (SavedTemplatesActivity) activity;
        a.adapter.selectionMode = false;
        a.adapter.setAllSelected(false);
        a.actionMode = null;
    }
}
