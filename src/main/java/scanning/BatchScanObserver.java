/*
 * Reacts to one live value per instance: kind 1 treats it as an Intent and starts it, and any
 * other kind treats it as the batch list and refreshes the activity's adapter with it.
 */
package scanning;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.scan.BatchScanListActivity;

import java.util.ArrayList;

import layouts.ActionItemBinding;

/** Batch list observers: 0 shows the loaded items (or the empty text), 1 opens a result screen. */
public final class BatchScanObserver implements Observer {
    public final BatchScanListActivity activity;
    public final int kind;

    public BatchScanObserver(BatchScanListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // A null value is ignored for every kind.
        if (value == null) {
            return;
        }
        if (kind == 1) {
            activity.startActivity((Intent) value);
            return;
        }
        BatchScanListAdapter adapter = activity.adapter;
        adapter.items.clear();
        // The list is replaced, not appended to, so it holds exactly the new items before the
        // empty check below reads it.
        adapter.items.addAll((ArrayList) value);
        adapter.notifyDataSetChanged();
        ((ActionItemBinding) activity.binding.actionItem).root.setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
