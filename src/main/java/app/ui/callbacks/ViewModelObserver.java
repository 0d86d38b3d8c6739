package app.ui.callbacks;

import androidx.lifecycle.Observer;

import java.util.List;

import app.ui.upgrade.ListDialog;

/** Kind 1: the what's-new dialog's templates arrived; they fill its cards and let the screen draw. */
public final class ViewModelObserver implements Observer {
    public final ListDialog dialog;

    public ViewModelObserver(int kind, ListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object templates) {
        // Clearing first makes each emission replace the cards, so a repeated emission never
        // duplicates them.
        dialog.adapter.items.clear();
        dialog.adapter.items.addAll((List) templates);
        dialog.adapter.notifyDataSetChanged();
        // Set only after the adapter has its new items, so the screen never draws stale cards.
        dialog.ready = true;
    }
}
