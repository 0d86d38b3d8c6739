/*
 * Observes LiveData for the scan history screen; the mode set at construction decides whether a
 * value is a list that replaces the adapter's rows or an Intent that the activity starts.
 */
package app.history.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.history.ScanHistoryActivity;

import java.util.ArrayList;
import java.util.List;

public final class ScanHistoryResultHandler implements Observer {
    public final int mode;
    public final ScanHistoryActivity activity;

    public ScanHistoryResultHandler(ScanHistoryActivity scanHistoryActivity, int i) {
        this.mode = i;
        this.activity = scanHistoryActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                List<?> list = (List) obj;
                ScanHistoryActivity scanHistoryActivity = this.activity;
                ScanHistoryAdapter scanHistoryAdapter = scanHistoryActivity.adapter;
                ArrayList shownItems = scanHistoryAdapter.items;
                // Cleared and refilled in place, since items is the list the adapter indexes; the
                // empty state is refreshed afterwards so it reflects the new size.
                shownItems.clear();
                shownItems.addAll(list);
                // Reported as a full data change, since a reload may replace rows already shown.
                scanHistoryAdapter.notifyDataSetChanged();
                scanHistoryActivity.updateEmptyState();
                break;
            // Every mode other than 0 treats the value as an Intent, so a non-Intent value here
            // throws ClassCastException.
            default:
                this.activity.startActivity((Intent) obj);
                break;
        }
    }
}
