/*
 * Turns row gestures into calls on the owning batch list activity: a tap toggles a row's selection
 * or opens its result, a long press removes the row from the shown list, and the menu hands the
 * row to the view model's action handler.
 */
package scanning;

import app.adapters.BaseScanHistoryAdapter;

import com.galvenix.qrcodegeneratorscanner.data.models.history.ScanHistoryItem;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.scan.BatchScanListActivity;

/** Rows of one batch scan: tap opens the result (or toggles it while selecting), long press drops it, menu shares it. */
public final class BatchScanListAdapter extends BaseScanHistoryAdapter {
    public final BatchScanListActivity activity;

    public BatchScanListAdapter(BatchScanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ScanHistoryItem item, int position) {
        // While selecting, a tap only flips the row's flag and refreshes that row and the title
        // count; the early return keeps the result from opening.
        if (selectionMode) {
            item.setSelected(!item.isSelected());
            notifyItemChanged(position);
            activity.updateActionModeTitle(getSelectedCount());
            return;
        }
        activity.scanViewModel.openResult(item.getScanResultData(), true);
    }

    @Override
    public void onItemLongClick(ScanHistoryItem item, int position) {
        // Removes the row from the adapter's list only, then reports the removal so later rows
        // shift up; position must index an existing item.
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemMenuClick(ScanHistoryItem item) {
        activity.scanViewModel.performAction(3, item.getScanResultData());
    }
}
