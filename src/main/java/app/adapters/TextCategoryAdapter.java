/*
 * Binds TextCategory entries into tiles that use the category's drawable as their background. A
 * premium badge appears on premium categories while the user lacks premium, and a selection
 * indicator appears at selectedPosition. Holders are CategoryViewHolder instances inflated from
 * ForegroundItemBinding.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.data.models.create.TextCategory;

import java.util.List;

import app.shared.AppSettings;
import bindings.ForegroundItemBinding;

public abstract class TextCategoryAdapter extends RecyclerView.Adapter {
    public final List items;
    public final int layoutType;
    /**
     * Selected adapter position, or -1 for none; a category of type -1 never shows as selected,
     * even at this position.
     */
    public int selectedPosition = -1;
    /**
     * Read once from AppSettings at construction; a later premium change needs a new adapter.
     */
    public final boolean premiumUnlocked;

    public TextCategoryAdapter(Context context, List items, int layoutType) {
        this.items = items;
        this.layoutType = layoutType;
        premiumUnlocked = AppSettings.getInstance(context).isPremium();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        TextCategory category = (TextCategory) items.get(pos);
        // Both branches set the badge's visibility, so a recycled tile never keeps a stale badge.
        if (premiumUnlocked) {
            categoryHolder.binding.premiumBadge.setVisibility(View.GONE);
        } else {
            categoryHolder.binding.premiumBadge.setVisibility(category.isPremium() ? View.VISIBLE : View.GONE);
        }
        if ((selectedPosition == pos) && (-1 != category.getType())) {
            categoryHolder.binding.selectedIndicator.setVisibility(View.VISIBLE);
        } else {
            categoryHolder.binding.selectedIndicator.setVisibility(View.GONE);
        }
        // No type -1 placeholder is drawn here, so every category shows its own drawable.
        categoryHolder.binding.background.setBackground(category.getDrawable());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ForegroundItemBinding binding = ForegroundItemBinding.inflate(inflater, parent);
        return new CategoryViewHolder(this, binding);
    }
}
