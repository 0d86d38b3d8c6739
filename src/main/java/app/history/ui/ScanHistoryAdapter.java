/*
 * Handles taps on scan history rows for its activity. A tap either toggles selection or opens the
 * scan result, a long press asks to delete the row, and the menu icon triggers a view-model action
 * on the scan data. Selection state and the shown items come from the base adapter and are reached
 * through the activity's adapter.
 */
package app.history.ui;

import android.content.Context;

import app.adapters.BaseScanHistoryAdapter;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.history.ScanHistoryItem;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.history.ScanHistoryActivity;

import java.util.Locale;

public final class ScanHistoryAdapter extends BaseScanHistoryAdapter {
    public final ScanHistoryActivity activity;

    public ScanHistoryAdapter(ScanHistoryActivity scanHistoryActivity) {
        this.activity = scanHistoryActivity;
    }

    @Override
    public final void onItemClick(ScanHistoryItem scanHistoryItem, int i) {
        ScanHistoryActivity scanHistoryActivity = this.activity;
        ScanHistoryAdapter scanHistoryAdapter = scanHistoryActivity.adapter;
        if (scanHistoryAdapter.selectionMode) {
            ScanHistoryAdapter scanHistoryAdapter2 = scanHistoryActivity.adapter;
            scanHistoryAdapter2.getItem(i).setSelected(!scanHistoryAdapter2.getItem(i).isSelected());
            scanHistoryAdapter2.notifyItemChanged(i);
            scanHistoryActivity.updateActionModeTitle(scanHistoryActivity.adapter.getSelectedCount());
            return;
        }
        scanHistoryActivity.scanViewModel.openResult(scanHistoryItem.getScanResultData(), true);
    }

    @Override
    public final void onItemLongClick(ScanHistoryItem scanHistoryItem, int i) {
        Locale locale = Locale.getDefault();
        Context context = this.activity;
        String format = String.format(locale, context.getString(R.string.delete_history_item_format), scanHistoryItem.getTypeTitle());
        // Mode 1 sends RemoveHistoryItemTask down its scanned-item branch; the dialog text is the
        // item's type title put into the delete format string.
        new RemoveHistoryItemTask(this, context, format, scanHistoryItem, i, 1).show();
    }

    @Override
    public final void onItemMenuClick(ScanHistoryItem scanHistoryItem) {
        this.activity.scanViewModel.performAction(3, scanHistoryItem.getScanResultData());
    }
}
