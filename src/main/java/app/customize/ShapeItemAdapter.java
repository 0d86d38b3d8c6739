/*
 * Renders the eye and pixel shape grids, with viewType fixed by the constructor overload: 0 for
 * eyes, 1 for pixels. onCreateViewHolder inflates a full or small shape layout and binds its child
 * views by hand, throwing if one is absent. onBindViewHolder tints each drawable, then shows
 * either a premium badge or a selection mark using the two boolean flags that the owning fragments
 * update. Owners change selectedPosition and call notify methods themselves; the adapter never
 * changes selection itself.
 */
package app.customize;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.I_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ItemViewHolder;
import app.adapters.ListItemHolder;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.create.EyeItem;
import com.galvenix.qrcodegeneratorscanner.data.models.create.PixelItem;

import viewutils.ViewFinder;

import itembinding.ItemShapeBinding;

import app.shared.AppSettings;

import java.util.ArrayList;

public final class ShapeItemAdapter extends I_2 {
    /**
     * 0 selects EyeItem cells on item_shape, and any other value selects PixelItem cells on
     * item_shape_small.
     */
    public final int viewType;
    public final CustomizeTabFragment owner;
    /**
     * Raw list that must hold EyeItem for viewType 0 and PixelItem otherwise, or the casts in
     * onBindViewHolder throw ClassCastException.
     */
    public final ArrayList items = new ArrayList();
    public int selectedPosition = -1;
    /**
     * The two flags trade roles between variants: for eyes premiumAccess is the premium setting
     * and darkTheme the theme check, while the pixel variant stores them the other way round.
     */
    public boolean premiumAccess;
    public boolean darkTheme;

    public ShapeItemAdapter(EyeFragment fragment, FragmentActivity activity) {
        this.viewType = 0;
        this.owner = fragment;
        this.premiumAccess = AppSettings.getInstance(activity).isPremium();
        // True only when the stored theme equals "theme_dark", ignoring case.
        this.darkTheme = "theme_dark".equalsIgnoreCase(AppSettings.getInstance(activity).getTheme());
    }

    public ShapeItemAdapter(PixelFragment fragment, FragmentActivity activity) {
        this.viewType = 1;
        this.owner = fragment;
        this.darkTheme = AppSettings.getInstance(activity).isPremium();
        // Pixel variant: premiumAccess receives the dark-theme check, matching the pixel branch of
        // onBindViewHolder, which reads it for the tint color.
        this.premiumAccess = "theme_dark".equalsIgnoreCase(AppSettings.getInstance(activity).getTheme());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
        // Inflated by hand; a missing required child view fails with its resource name
        switch (this.viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shape, parent, false);
                // missingId is moved forward before each lookup, so the message names the first
                // absent view; for example, if shape_image is found but premium_badge is not,
                // premium_badge is reported.
                int missingId = R.id.shape_image;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.shape_image, view);
                if (imageView != null) {
                    missingId = R.id.premium_badge;
                    ImageView premiumView = (ImageView) ViewFinder.findChildViewById(R.id.premium_badge, view);
                    if (premiumView != null) {
                        missingId = R.id.selected_mark;
                        ImageView selectedView = (ImageView) ViewFinder.findChildViewById(R.id.selected_mark, view);
                        if (selectedView != null) {
                            missingId = R.id.item_content;
                            // item_content is only checked for presence; it is not passed into
                            // ItemShapeBinding.
                            if ((FrameLayout) ViewFinder.findChildViewById(R.id.item_content, view) != null) {
                                // The inflated root must be a LinearLayout or this cast throws
                                // ClassCastException.
                                LinearLayout layout = (LinearLayout) view;
                                ItemShapeBinding eyeItemBinding = new ItemShapeBinding(layout, imageView, premiumView, selectedView);
                                return new ListItemHolder(this, eyeItemBinding);
                            }
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shape_small, parent, false);
                int missingId = R.id.shape_image_small;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.shape_image_small, view);
                if (imageView != null) {
                    missingId = R.id.premium_badge;
                    ImageView premiumView = (ImageView) ViewFinder.findChildViewById(R.id.premium_badge, view);
                    if (premiumView != null) {
                        missingId = R.id.selected_mark;
                        ImageView selectedView = (ImageView) ViewFinder.findChildViewById(R.id.selected_mark, view);
                        if (selectedView != null) {
                            missingId = R.id.item_content;
                            if ((FrameLayout) ViewFinder.findChildViewById(R.id.item_content, view) != null) {
                                LinearLayout layout = (LinearLayout) view;
                                ItemShapeBinding itemBinding = new ItemShapeBinding(layout, imageView, premiumView, selectedView);
                                return new ItemViewHolder(this, itemBinding);
                            }
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        switch (this.viewType) {
            case 0:
                ListItemHolder eyeHolder = (ListItemHolder) holder;
                EyeItem eyeItem = (EyeItem) this.items.get(position);
                // Both markers are hidden first because recycled holders may still show them from
                // an earlier item.
                eyeHolder.binding.premiumBadge.setVisibility(View.GONE);
                eyeHolder.binding.selectedMark.setVisibility(View.GONE);
                eyeHolder.binding.image.setImageDrawable(eyeItem.getDrawable());
                // -1 and -16777216 are opaque white and opaque black as ARGB ints; SRC_ATOP tints
                // the drawable's visible pixels with that color.
                eyeHolder.binding.image.setColorFilter(this.darkTheme ? -1 : -16777216, PorterDuff.Mode.SRC_ATOP);
                // The premium badge takes precedence: a locked premium item never shows the
                // selection mark, even when its position equals selectedPosition.
                if (!this.premiumAccess && eyeItem.isPremium()) {
                    eyeHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
                } else if (this.selectedPosition == position) {
                    eyeHolder.binding.selectedMark.setVisibility(View.VISIBLE);
                }
                break;
            default:
                ItemViewHolder pixelHolder = (ItemViewHolder) holder;
                PixelItem pixelItem = (PixelItem) this.items.get(position);
                pixelHolder.binding.premiumBadge.setVisibility(View.GONE);
                pixelHolder.binding.selectedMark.setVisibility(View.GONE);
                pixelHolder.binding.image.setImageDrawable(pixelItem.getDrawable());
                // Here premiumAccess carries the dark-theme check, giving white on a dark theme
                // and black otherwise.
                pixelHolder.binding.image.setColorFilter(this.premiumAccess ? -1 : -16777216, PorterDuff.Mode.SRC_ATOP);
                // Here darkTheme carries the premium setting, so the badge shows for premium items
                // only when that setting is false.
                if (!this.darkTheme && pixelItem.isPremium()) {
                    pixelHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
                } else if (this.selectedPosition == position) {
                    pixelHolder.binding.selectedMark.setVisibility(View.VISIBLE);
                }
        }

    }

    @Override
    public int getItemCount() {
        // Both variants return the same count, one cell per item, and zero while items is empty.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }
}
