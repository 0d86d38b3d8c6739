/*
 * Holds one BackgroundAdapter tile's binding and adapter, and sets a ClickDispatcher, built with
 * this holder, as the tile root's click listener.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ClickDispatcher;
import bindings.ForegroundItemBinding;

public final class BackgroundHolder extends RecyclerView.ViewHolder {
    public final BackgroundAdapter adapter;
    public final ForegroundItemBinding binding;

    public BackgroundHolder(BackgroundAdapter adapter, ForegroundItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.root.setOnClickListener(new ClickDispatcher(13, this));
    }
}
