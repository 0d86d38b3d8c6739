/*
 * Holds one logo row made by BaseLogoAdapter, keeping that adapter and its binding, and attaches a
 * ClickDispatcher built with the number 17 and this holder.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemShapeBinding;
import app.ui.listeners.ClickDispatcher;

public final class LogoViewHolder extends RecyclerView.ViewHolder {

    public final BaseLogoAdapter adapter;
    public final ItemShapeBinding binding;

    public LogoViewHolder(BaseLogoAdapter adapter, final ItemShapeBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;

        itemView.setOnClickListener(new ClickDispatcher(17, this));
    }

}
