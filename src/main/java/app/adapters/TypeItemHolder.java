/*
 * Holds a ListItemAdapter type row, built when viewType is not 0, and sets a ClickDispatcher,
 * built with this holder, on the root, which must be a LinearLayout or the cast fails.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ClickDispatcher;
import holders.ResultHolder;

public final class TypeItemHolder extends RecyclerView.ViewHolder {
    public final ResultHolder binding;
    public final ListItemAdapter adapter;

    public TypeItemHolder(ListItemAdapter adapter, ResultHolder binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        ((LinearLayout) binding.root).setOnClickListener(new ClickDispatcher(26, this));
    }
}
