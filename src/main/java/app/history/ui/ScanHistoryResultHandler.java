package app.history.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.history.ScanHistoryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The mode chosen at construction picks the branch: 0 takes a list of rows, any other value takes
 * an Intent to start.
 */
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
                ArrayList arrayList = scanHistoryAdapter.items;
                arrayList.clear();
                arrayList.addAll(list);
                // Reported as an insertion, which matches only when the list was empty before; a
                // reload over existing rows does not tell the adapter what was replaced.
                scanHistoryAdapter.notifyItemRangeInserted(0, arrayList.size());
                scanHistoryActivity.updateEmptyState();
                break;
            default:
                this.activity.startActivity((Intent) obj);
                break;
        }
    }
}
