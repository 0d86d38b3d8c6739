/*
 * A confirmation dialog that, on confirm, removes one history row. It starts a background thread
 * for the item through the matching view model and drops the row from the adapter's list at the
 * stored position. The mode decides whether the adapter and item are treated as the created-code
 * or the scanned-code kind, so the adapter, item and mode passed in must agree or the casts fail.
 */
package app.history.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.data.models.history.BaseHistoryItem;
import com.galvenix.qrcodegeneratorscanner.data.models.history.CreateHistoryItem;
import com.galvenix.qrcodegeneratorscanner.data.models.history.ScanHistoryItem;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.CreateHistoryViewModel;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.ScanHistoryViewModel;

import app.ui.listeners.ConfirmDialog;

import java.util.ArrayList;

public final class RemoveHistoryItemTask extends ConfirmDialog {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final BaseHistoryItem item;
    public final int position;

    /**
     * The message string and the true flag go to ConfirmDialog; i is the adapter position given
     * when the dialog is built, and i2 is the mode.
     */
    public RemoveHistoryItemTask(RecyclerView.Adapter historyAdapter, Context context, String str, BaseHistoryItem baseHistoryItem, int i, int i2) {
        super(context, str, true);
        this.mode = i2;
        this.adapter = historyAdapter;
        this.item = baseHistoryItem;
        this.position = i;
    }

    @Override
    public final void onConfirm() {
        // Mode 0 removes a created item, any other mode a scanned item
        switch (this.mode) {
            case 0:
                CreateHistoryAdapter createHistoryAdapter = (CreateHistoryAdapter) this.adapter;
                CreateHistoryViewModel createHistoryViewModel = createHistoryAdapter.activity.historyViewModel;
                createHistoryViewModel.getClass();
                com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.ShareHistoryItemRunnable
                        shareHistoryItemRunnable = new com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.ShareHistoryItemRunnable(
                        createHistoryViewModel, (CreateHistoryItem) this.item, 1);
                // The row is removed right away, without waiting for the thread to finish.
                new Thread(shareHistoryItemRunnable).start();
                CreateHistoryAdapter createHistoryAdapter2 = createHistoryAdapter.activity.adapter;
                ArrayList arrayList = createHistoryAdapter2.items;
                int size = arrayList.size();
                int i = this.position;
                // The position may be stale if the list shrank while the dialog was open. For
                // example, with 3 items left, position 3 fails the size check and nothing is
                // removed instead of throwing.
                if (size > i) {
                    arrayList.remove(i);
                    createHistoryAdapter2.notifyItemRemoved(i);
                    break;
                }
                break;
            default:
                // Any mode other than 0, including the 1 passed by ScanHistoryAdapter, lands here.
                ScanHistoryAdapter scanHistoryAdapter = (ScanHistoryAdapter) this.adapter;
                ScanHistoryViewModel scanHistoryViewModel = scanHistoryAdapter.activity.historyViewModel;
                scanHistoryViewModel.getClass();
                com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.HistoryTask historyTask = new com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.HistoryTask(
                        scanHistoryViewModel, (ScanHistoryItem) this.item, 3);
                new Thread(historyTask).start();
                ScanHistoryAdapter scanHistoryAdapter2 = scanHistoryAdapter.activity.adapter;
                ArrayList arrayList2 = scanHistoryAdapter2.items;
                int size2 = arrayList2.size();
                int i2 = this.position;
                if (size2 > i2) {
                    arrayList2.remove(i2);
                    scanHistoryAdapter2.notifyItemRemoved(i2);
                    break;
                }
                break;
        }
    }
}
