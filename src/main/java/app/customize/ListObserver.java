/*
 * Copies a list emitted by a LiveData into one of TextEditFragment's two adapters and redraws it;
 * kind 0 targets the style categories, and any other kind targets the fonts.
 */
package app.customize;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListObserver implements Observer {
    public final int kind;

    public ListObserver(TextEditFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    public final TextEditFragment owner;

    @Override
    public final void onChanged(Object value) {
        // The incoming value is cast to List, so this observer must only be registered on LiveData
        // that carry lists.
        switch (this.kind) {
            case 0:
                CategoryAdapter styleAdapter = owner.styleAdapter;
                styleAdapter.categories.clear();
                styleAdapter.categories.addAll((List) value);
                // A full refresh, since the new list may differ in size from the old one.
                styleAdapter.notifyDataSetChanged();
                break;

            default:
                FontAdapter adapter = owner.fontAdapter;
                adapter.fonts.clear();
                adapter.fonts.addAll((List) value);
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
