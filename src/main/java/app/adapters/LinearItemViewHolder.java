/*
 * Holds one linear item row for a RecyclerView, keeping its CategoryListener and binding, and
 * attaches to the LinearLayout root a ClickDispatcher built with the number 18 and this holder.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.layouts.LinearItemBinding;
import app.scanner.CategoryListener;
import app.ui.listeners.ClickDispatcher;

public final class LinearItemViewHolder extends RecyclerView.ViewHolder {

    public final CategoryListener listener;

    public final LinearItemBinding binding;

    public LinearItemViewHolder(CategoryListener listener, final LinearItemBinding binding) {
        super((LinearLayout) binding.root);
        this.listener = listener;
        this.binding = binding;
        itemView.setOnClickListener(new ClickDispatcher(18, this));
    }


}
