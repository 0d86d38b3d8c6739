package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.customize.ShapeItemAdapter;
import app.ui.listeners.ClickDispatcher;
import bindings.ItemShapeBinding;

/**
 * Holder for shape cells that sends clicks to the listener.
 */
public final class ListItemHolder extends RecyclerView.ViewHolder {
    public final ShapeItemAdapter listener;
    public final ItemShapeBinding binding;

    public ListItemHolder(ShapeItemAdapter listener, ItemShapeBinding binding) {
        super(binding.root);
        this.listener = listener;
        this.binding = binding;
        // Dispatcher code 15 picks this holder's click action.
        binding.root.setOnClickListener(new ClickDispatcher(15, this));
    }
}
