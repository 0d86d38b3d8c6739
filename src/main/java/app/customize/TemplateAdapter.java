/*
 * Fills a template gallery in which each cell shows a template's preview image. A cell also gets a
 * premium badge when the template is locked for a non-premium user, or otherwise a mark when it is
 * the selected cell. GIF-background templates are drawn through the editor view model, padded on
 * white; the others show their bitmap. items, selectedPosition and isPro are changed from outside
 * and take effect on rebind.
 */
package app.customize;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;

import java.util.ArrayList;

import app.adapters.MenuItemViewHolder;
import bindings.ForegroundItemBinding;
import app.shared.AppSettings;
import util.ViewFinder;
import viewmodel.EditorViewModel;

public final class TemplateAdapter extends RecyclerView.Adapter {
    public final TemplateListFragment fragment;
    public final EditorViewModel viewModel;
    /**
     * When false, the selection mark is never shown, whatever selectedPosition holds.
     */
    public final boolean sectionEnabled;

    public final ArrayList items = new ArrayList<>();
    public final int padding;
    /**
     * -1 means no cell is selected.
     */
    public int selectedPosition = -1;
    public boolean isPro;

    public TemplateAdapter(TemplateListFragment fragment, FragmentActivity context, EditorViewModel viewModel, boolean sectionEnabled) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.sectionEnabled = sectionEnabled;
        // Pixel padding, applied only around GIF-background previews.
        padding = context.getResources().getDimensionPixelOffset(R.dimen.content_padding);
        isPro = AppSettings.getInstance(context).isPremium();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_template, parent, false);
        // missingId always names the view being checked, so the exception reports the first one
        // missing from the layout.
        int missingId = R.id.premium_badge;
        ImageView premiumBadge = (ImageView) ViewFinder.findView(R.id.premium_badge, view);
        if (premiumBadge != null) {
            missingId = R.id.item_image;
            ImageView image = (ImageView) ViewFinder.findView(R.id.item_image, view);
            if (image != null) {
                missingId = R.id.selected_mark;
                ImageView selectedMark = (ImageView) ViewFinder.findView(R.id.selected_mark, view);
                if (selectedMark != null) {
                    ForegroundItemBinding binding = new ForegroundItemBinding((FrameLayout) view, premiumBadge, image, selectedMark);
                    return new MenuItemViewHolder(this, binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MenuItemViewHolder viewHolder = (MenuItemViewHolder) holder;
        Template t = (Template) items.get(position);
        // Holders are recycled, so the badge, the mark and the padding are reset first; otherwise
        // a cell would keep a previous template's padding or markers.
        viewHolder.binding.premiumBadge.setVisibility(View.GONE);
        viewHolder.binding.selectedMark.setVisibility(View.GONE);
        viewHolder.binding.image.setPadding(0, 0, 0, 0);

        ImageView imageView = viewHolder.binding.image;
        // Both branches set the background colour, so a reused cell never keeps the white fill
        // from a GIF item.
        if (t.getConfig().isGifBackground()) {
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setBackgroundColor(Color.WHITE);
            imageView.setImageDrawable(viewModel.createBackgroundDrawable(t));
        } else {
            imageView.setBackgroundColor(Color.TRANSPARENT);
            imageView.setImageBitmap(t.getBitmap());
        }

        // The badge wins over the mark: a selected premium template seen by a non-premium user
        // shows only the badge.
        if (!isPro && t.isPremium()) {
            viewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else if (selectedPosition == position && sectionEnabled) {
            viewHolder.binding.selectedMark.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

}
