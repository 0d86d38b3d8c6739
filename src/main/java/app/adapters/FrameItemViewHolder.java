/*
 * Holds one frame item row for a RecyclerView, keeping its FrameItemListener and binding, and
 * attaches to the FrameLayout root a ClickDispatcher built with the number 20 and this holder.
 */
package app.adapters;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.frames.FrameItemListener;
import app.ui.listeners.ClickDispatcher;
import app.widgets.FrameItemBinding;

public final class FrameItemViewHolder extends RecyclerView.ViewHolder {


    public final FrameItemListener listener;

    public final FrameItemBinding binding;

    public FrameItemViewHolder(FrameItemListener listener, final FrameItemBinding binding) {
        super((FrameLayout) binding.root);
        this.listener = listener;
        this.binding = binding;
        itemView.setOnClickListener(new ClickDispatcher(20, this));

    }


}
