/*
 * Binds BackgroundItem entries into tiles inflated from ForegroundItemBinding and held by
 * BackgroundHolder. Each bind sets three things from the item and adapter state: the premium
 * badge, the selection indicator and the tile picture. Type -1 items get the img_transperent image
 * over the theme color, and other items show their own drawable.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.create.BackgroundItem;

import java.util.ArrayList;
import java.util.List;

import app.shared.AppSettings;
import app.support2.CompositeHelper;
import bindings.ForegroundItemBinding;

public abstract class BackgroundAdapter extends RecyclerView.Adapter {
    public final List items;
    public final int itemLayout;
    /**
     * Adapter position of the selected tile, or -1 for none; it is read only while binding, so
     * whoever changes it must rebind the old and new rows.
     */
    public int selectedPosition = -1;
    /**
     * Resolved once from themeColorOnSurface and used as the backdrop for type -1 tiles.
     */
    public final int defaultColor;
    /**
     * Taken once at construction; a later upgrade shows no effect until a new adapter is built.
     */
    public final boolean premiumUnlocked;

    public BackgroundAdapter(Context context, List items, int itemLayout) {
        new ArrayList<>();
        this.items = items;
        this.itemLayout = itemLayout;
        CompositeHelper helper = CompositeHelper.getInstance();
        helper.getClass();
        defaultColor = CompositeHelper.resolveThemeValue(context, R.attr.themeColorOnSurface);
        premiumUnlocked = AppSettings.getInstance(context).isPremium();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        BackgroundHolder backgroundHolder = (BackgroundHolder) holder;
        BackgroundItem item = (BackgroundItem) items.get(pos);
        // Example: a premium item with premium still locked shows the badge, while an unlocked
        // user or a free item hides it.
        boolean showPremium = !premiumUnlocked && item.isPremium();
        backgroundHolder.binding.premiumBadge.setVisibility(showPremium ? View.VISIBLE : View.GONE);
        // A type -1 item is never marked selected; both branches set visibility because holders
        // are recycled between rows.
        if ((selectedPosition == pos) && (-1 != item.getType())) {
            backgroundHolder.binding.selectedIndicator.setVisibility(View.VISIBLE);
        } else {
            backgroundHolder.binding.selectedIndicator.setVisibility(View.GONE);
        }
        if (-1 == item.getType()) {
            backgroundHolder.binding.background.setImageResource(R.drawable.img_transperent);
            backgroundHolder.binding.background.setBackgroundColor(defaultColor);
        } else {
            // Clears any img_transperent image left by a recycled type -1 row, so it cannot cover
            // the item's drawable.
            backgroundHolder.binding.background.setImageDrawable(null);
            backgroundHolder.binding.background.setBackground(item.getDrawable());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ForegroundItemBinding binding = ForegroundItemBinding.inflate(inflater, parent);
        return new BackgroundHolder(this, binding);
    }
}
