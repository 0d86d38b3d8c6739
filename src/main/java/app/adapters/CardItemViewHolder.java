/*
 * Holds one card row for a RecyclerView, keeping its CardClickListener and binding, and attaches
 * to the card root a ClickDispatcher built with the number 23 and this holder.
 */
package app.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.CardItemBinding;
import app.ui.listeners.CardClickListener;
import app.ui.listeners.ClickDispatcher;

public final class CardItemViewHolder extends RecyclerView.ViewHolder {


    public final CardClickListener listener;

    public final CardItemBinding binding;

    public CardItemViewHolder(CardClickListener listener, final CardItemBinding binding) {
        super((CardView) binding.root);
        this.listener = listener;
        this.binding = binding;
        itemView.setOnClickListener(new ClickDispatcher(23, this));
    }


}
