/*
 * Supplies the what's-new dialog's RecyclerView with square template cards built in code. Each
 * card is a CardView holding a full-size image and an end-aligned "PRO" label. The public item
 * list is filled from outside, and each bind reads the Template at its position. The label's
 * visibility depends on each template's premium flag and on the Pro state read once at
 * construction.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.MainActivity;

import java.util.ArrayList;

import app.adapters.CardItemViewHolder;
import app.cards.CardItemBinding;
import app.shared.AppSettings;
import app.ui.upgrade.ListDialog;
import viewmodel.EditorViewModel;

/** Adapter of the what's-new dialog's template cards; a card click goes through ClickDispatcher kind 23. */
public final class CardClickListener extends RecyclerView.Adapter<CardItemViewHolder> {
    public final ListDialog owner;
    public final MainActivity mainActivity;
    public final ArrayList items = new ArrayList();
    public final boolean premiumUnlocked;

    public CardClickListener(ListDialog owner, MainActivity mainActivity, EditorViewModel viewModel, MainActivity context) {
        this.owner = owner;
        this.mainActivity = mainActivity;
        // Read only here, so a purchase made while this adapter lives doesn't hide labels on cards
        // bound afterwards.
        this.premiumUnlocked = AppSettings.getInstance(context).isPremium();
    }

    @Override
    public CardItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 140 dp in pixels, e.g. 420 px at density 3.0; the card uses it for both width and
        // height.
        int size = (int) (140 * parent.getResources().getDisplayMetrics().density);
        CardView card = new CardView(parent.getContext());
        card.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        ImageView image = new ImageView(parent.getContext());
        TextView badge = new TextView(parent.getContext());
        badge.setText("PRO");
        card.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FrameLayout params are used because CardView lays out its children as a FrameLayout;
        // Gravity.END puts the label at the trailing edge.
        card.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
        return new CardItemViewHolder(this, new CardItemBinding(card, image, badge));
    }

    @Override
    public void onBindViewHolder(CardItemViewHolder holder, int position) {
        Template template = (Template) items.get(position);
        ((ImageView) holder.binding.image).setImageBitmap(template.getBitmap());
        // The label shows only for a premium template when the user lacks Pro. It is GONE rather
        // than INVISIBLE, so it takes no space.
        holder.binding.proBadge.setVisibility(!premiumUnlocked && template.isPremium() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
