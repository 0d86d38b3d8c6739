/*
 * Pairs a BaseForegroundListAdapter with one item's ForegroundItemBinding and sets a
 * ClickDispatcher, built with this holder, as the root's click listener, so the dispatcher can
 * reach both.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ClickDispatcher;
import bindings.ForegroundItemBinding;

public final class GridItemHolder extends RecyclerView.ViewHolder {
    public final ForegroundItemBinding binding;
    public final BaseForegroundListAdapter listener;

    public GridItemHolder(BaseForegroundListAdapter listener, ForegroundItemBinding binding) {
        super(binding.root);
        this.listener = listener;
        this.binding = binding;
        binding.root.setOnClickListener(new ClickDispatcher(16, this));
    }
}
