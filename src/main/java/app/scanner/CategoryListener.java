/*
 * Adapter for the settings fragment's More list. It builds each row in code as a horizontal
 * LinearLayout holding an icon and a label, and binds a MoreItem's icon resource and name into it.
 * The list starts empty and is filled by its owner. Each view holder gets this adapter along with
 * its row binding.
 */
package app.scanner;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.data.models.list.MoreItem;

import java.util.ArrayList;

import app.adapters.LinearItemViewHolder;
import app.layouts.LinearItemBinding;
import fragments.SettingsFragment;

/** Adapter of the More list; a row click goes through ClickDispatcher kind 18. */
public final class CategoryListener extends RecyclerView.Adapter<LinearItemViewHolder> {
    public final SettingsFragment fragment;
    /**
     * Untyped list that onBindViewHolder casts to MoreItem, so any other object added here fails
     * with ClassCastException when bound. Whoever changes it must notify the adapter.
     */
    public final ArrayList items = new ArrayList();

    public CategoryListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public LinearItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts 16 dp to pixels. At density 2.0 that is 32 px, used for the row padding on
        // every side and for the gap before the label.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(parent.getContext());
        // The row fills the width and wraps its height around the icon and label. Children of a
        // RecyclerView need RecyclerView.LayoutParams.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        ImageView icon = new ImageView(parent.getContext());
        TextView label = new TextView(parent.getContext());
        label.setPadding(padding, 0, 0, 0);
        row.addView(icon);
        row.addView(label);
        return new LinearItemViewHolder(this, new LinearItemBinding(row, icon, label));
    }

    @Override
    public void onBindViewHolder(LinearItemViewHolder holder, int position) {
        // position indexes items directly. getItemCount returns items.size(), which keeps every
        // bound position in range.
        MoreItem item = (MoreItem) items.get(position);
        ((ImageView) holder.binding.icon).setImageResource(item.getIcon());
        ((TextView) holder.binding.label).setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
