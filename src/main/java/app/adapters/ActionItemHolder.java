/*
 * Holds one ListItemAdapter action row and registers a ClickDispatcher, built with this holder, as
 * the row's click listener.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ClickDispatcher;
import layouts.AppDataSources;

public final class ActionItemHolder extends RecyclerView.ViewHolder {
    public final AppDataSources binding;
    public final ListItemAdapter adapter;

    /**
     * Casts binding.root and binding.label, so a binding with other view types throws
     * ClassCastException; the label's lines are drawn 2 pixels closer together.
     */
    public ActionItemHolder(ListItemAdapter adapter, AppDataSources binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        ((AppCompatTextView) binding.label).setLineSpacing(-2.0f, 1.0f);
        ((LinearLayout) binding.root).setOnClickListener(new ClickDispatcher(12, this));
    }
}
