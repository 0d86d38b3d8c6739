/*
 * Holds one shape item row for a RecyclerView, keeping its ShapeItemAdapter and binding, and
 * attaches to the row a ClickDispatcher built with the number 19 and this holder.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.customize.ShapeItemAdapter;
import app.databinding.ItemShapeBinding;
import app.ui.listeners.ClickDispatcher;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final ShapeItemAdapter adapter;
    public final ItemShapeBinding binding;

    public ItemViewHolder(ShapeItemAdapter adapter, final ItemShapeBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;

        itemView.setOnClickListener(new ClickDispatcher(19, this));


    }


}
