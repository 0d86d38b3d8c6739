/*
 * Base RecyclerView adapter for a grid of foreground items, each shown as an image with a premium
 * badge and a selection mark. The constructor reads the placeholder color from the theme and the
 * premium flag from AppSettings once, so a later change to either is not seen by this adapter.
 * Binding reads the item at the position from items and shows either a block icon or the item's
 * drawable.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ForegroundItemBinding;
import app.shared.AppSettings;
import app.support2.CompositeHelper;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.create.ForegroundItem;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public abstract class BaseForegroundListAdapter extends RecyclerView.Adapter<GridItemHolder> {


    /**
     * Source of both the row count and the bound items; the adapter keeps the caller's list, so
     * changes to it need a notify call before rows redraw.
     */
    public final List<ForegroundItem> items;

    public final int placeholderColor;

    public final int layoutStyle;

    public final boolean isPremiumUser;

    /**
     * Index of the selected item, -1 for none; because the mark is set only during binding, a
     * change shows only after the affected rows are rebound.
     */
    public int selectedPosition = -1;
    private List<ForegroundItem> filteredItems = new ArrayList<>();

    public BaseForegroundListAdapter(Context context, List<ForegroundItem> items, int layoutStyle) {
        this.items = items;
        this.layoutStyle = layoutStyle;
        placeholderColor = CompositeHelper.getInstance().resolveThemeValue(context, R.attr.item_bg_placeholder);
        AppSettings appSettings = AppSettings.getInstance( context);
        isPremiumUser = appSettings.isPremium();
    }

    @NonNull
    @Override
    public GridItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GridItemHolder(
                this,
                ForegroundItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent)
        );

    }

    @Override
    public void onBindViewHolder(@NonNull GridItemHolder holder, int position) {
        ForegroundItem item = items.get(position);


        // The badge shows only to a non-premium user for a premium item; a premium user never sees
        // it.
        holder.binding.premiumBadge.setVisibility((!isPremiumUser && item.isPremium()) ? View.VISIBLE : View.GONE);

        // Both conditions are needed: an item of type -1 never shows the selection mark, even at
        // the selected position.
        if (selectedPosition == position && -1 != item.getType())
            holder.binding.selectedIndicator.setVisibility(View.VISIBLE);
        else {
            holder.binding.selectedIndicator.setVisibility(View.GONE);
        }
        // Type -1 gets the block icon over the theme placeholder color; other types use their
        // drawable as background instead.
        if (-1 == item.getType()) {
            holder.binding.image.setImageResource(R.drawable.ic_baseline_block_24);
            holder.binding.image.setBackgroundColor(placeholderColor);
        }
        else {
            // Sets the background, not the image source; the image source is cleared so a recycled
            // holder that held the "none" icon does not keep that image resource on top.
            holder.binding.image.setImageDrawable(null);
            holder.binding.image.setBackground(item.getDrawable());
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
