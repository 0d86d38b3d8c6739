/*
 * Holds one CreateHistoryAdapter row and wires two click targets, each a HolderClickListener told
 * apart by kind: 0 for the row itself and 1 for the menu button.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.history.ui.CreateHistoryAdapter;
import bindings.CreateHistoryItemBinding;

public final class HistoryHolder extends RecyclerView.ViewHolder {
    public final CreateHistoryAdapter adapter;
    public final CreateHistoryItemBinding binding;

    public HistoryHolder(CreateHistoryAdapter adapter, CreateHistoryItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        // At creation the selection icon is hidden and the menu button is shown.
        binding.selectionIcon.setVisibility(View.GONE);
        ImageView menuButton = binding.menuButton;
        menuButton.setVisibility(View.VISIBLE);
        binding.root.setOnClickListener(new HolderClickListener(this, 0));
        menuButton.setOnClickListener(new HolderClickListener(this, 1));
    }
}
