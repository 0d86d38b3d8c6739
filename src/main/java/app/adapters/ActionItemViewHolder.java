/*
 * Holds one action item row for a RecyclerView, keeping its CountryAdapter and binding, and
 * attaches to the whole row a ClickDispatcher built with the number 21 and this holder.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ActionItemBinding;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.CountryAdapter;

public final class ActionItemViewHolder extends RecyclerView.ViewHolder {

    public final CountryAdapter adapter;
    public final ActionItemBinding binding;

    public ActionItemViewHolder(CountryAdapter adapter, final ActionItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;

        itemView.setOnClickListener(new ClickDispatcher(21, this));
    }
}
