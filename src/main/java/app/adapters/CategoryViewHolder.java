/*
 * Holds one TextCategoryAdapter tile's binding and adapter, and sets a ClickDispatcher, built with
 * this holder, as the root's click listener, so clicks carry the holder and its adapter.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ClickDispatcher;
import bindings.ForegroundItemBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final ForegroundItemBinding binding;
    public final TextCategoryAdapter adapter;

    public CategoryViewHolder(TextCategoryAdapter adapter, ForegroundItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.root.setOnClickListener(new ClickDispatcher(24, this));
    }
}
