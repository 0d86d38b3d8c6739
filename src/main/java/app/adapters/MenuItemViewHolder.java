/*
 * Holds one menu item row for a RecyclerView, keeping its TemplateAdapter and binding, and
 * attaches to the row a ClickDispatcher built with the number 22 and this holder.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.customize.TemplateAdapter;
import bindings.ForegroundItemBinding;
import app.ui.listeners.ClickDispatcher;

public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
    public final TemplateAdapter adapter;
    public final ForegroundItemBinding binding;

    public MenuItemViewHolder(TemplateAdapter adapter, final ForegroundItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;

        itemView.setOnClickListener(new ClickDispatcher(22, this));
    }

}
