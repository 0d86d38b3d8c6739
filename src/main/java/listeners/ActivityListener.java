package listeners;

import androidx.lifecycle.Observer;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.history.ScanHistoryActivity;

/** Kind 2: selected scans were deleted; the scan history keeps the unselected rows and leaves selection mode. */
public final class ActivityListener implements Observer {
    public final ScanHistoryActivity activity;

    public ActivityListener(int kind, ScanHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object count) {
        // Rows are removed locally from their selected flag instead of reloading. The count is
        // ignored.
        activity.adapter.items.removeIf(item -> item.isSelected());
        activity.adapter.notifyDataSetChanged();
        activity.updateEmptyState();
        // Selection mode may already have ended, leaving actionMode null.
        if (activity.actionMode != null) {
            activity.actionMode.finish();
        }
    }
}
