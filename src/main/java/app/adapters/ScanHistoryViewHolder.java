/*
 * Holds one scan history card and its views. It starts in normal mode, with the checkbox hidden
 * and the menu button shown, until the adapter binds it. The card and its menu button each get
 * their own HolderClickListener2.
 */
package app.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.IncludedViewBinding;

public final class ScanHistoryViewHolder extends RecyclerView.ViewHolder {

    public final BaseScanHistoryAdapter adapter;
    public final IncludedViewBinding binding;

    public ScanHistoryViewHolder(final BaseScanHistoryAdapter adapter, final IncludedViewBinding binding) {
        super((CardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;

        ((CheckBox) binding.checkBox).setVisibility(View.GONE);
        ((ImageView) binding.menuButton).setVisibility(View.VISIBLE);

        // Kind 0 sends card taps to the adapter's item click, while the menu button's listener
        // uses kind 1 for the popup.
        itemView.setOnClickListener(new HolderClickListener2(this, 0));
        ((ImageView) binding.menuButton).setOnClickListener(new HolderClickListener2(this, 1));
    }


}
