package results;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.scan.ScanResultActivity;

import java.util.List;

/** Kind 0: the action list of the result fills the grid; kind 1: starts the screen the customize step posted. */
public final class ScanObserver implements Observer {
    public final ScanResultActivity activity;
    public final int kind;

    public ScanObserver(ScanResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Any kind other than 0 is treated as a screen to start, so its value must be an Intent.
        if (kind == 0) {
            // The adapter's own list is cleared and refilled, not replaced. For kind 0 the value
            // must be a List, or the cast throws.
            activity.actionAdapter.items.clear();
            activity.actionAdapter.items.addAll((List) value);
            activity.actionAdapter.notifyDataSetChanged();
        } else {
            activity.startActivity((Intent) value);
        }
    }
}
