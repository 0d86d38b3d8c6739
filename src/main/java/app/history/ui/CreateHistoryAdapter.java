/*
 * Backs the list of saved created codes: it holds the shown items, binds each row to either a
 * plain code bitmap or a code drawn over an animated template background, and handles taps. While
 * selectionMode is on, a tap toggles the tapped item's selected flag, and the activity's
 * action-mode title is refreshed with getSelectedCount. Otherwise the tap posts an Intent for the
 * result screen to the view model's shareResult. The items list is filled from outside, and rows
 * read selectionMode and each item's selected flag at bind time, so a change to either needs a
 * notify call before it shows.
 */
package app.history.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HistoryHolder;
import bindings.CreateHistoryItemBinding;
import gif.GifTemplateRenderer;
import views.ViewFinder;
import viewmodel.DataLoadTask;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.data.models.history.CreateHistoryItem;
import com.galvenix.qrcodegeneratorscanner.ui.viewmodels.history.CreateHistoryViewModel;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateResultActivity;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.history.CreateHistoryActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class CreateHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Host screen; clicks are routed through its adapter and historyViewModel fields rather than
     * through this instance's own fields.
     */
    public final CreateHistoryActivity activity;
    /**
     * Holds CreateHistoryItem objects, and each adapter position indexes straight into this list.
     */
    public final ArrayList items = new ArrayList();
    public boolean selectionMode;
    /**
     * Pixel offset read once from history_item_padding and applied to the GIF-row container on
     * every bind.
     */
    public final int padding;
    public final CreateHistoryViewModel viewModel;

    /**
     * The first activity is kept for click handling, the second only supplies resources for the
     * padding, and the view model is used while binding.
     */
    public CreateHistoryAdapter(CreateHistoryActivity createHistoryActivity, CreateHistoryActivity createHistoryActivity2, CreateHistoryViewModel createHistoryViewModel) {
        this.activity = createHistoryActivity;
        this.padding = createHistoryActivity2.getResources().getDimensionPixelOffset(R.dimen.history_item_padding);
        this.viewModel = createHistoryViewModel;
    }

    public final CreateHistoryItem getItem(int i) {
        return (CreateHistoryItem) this.items.get(i);
    }

    /**
     * Walks every item and counts those flagged selected; an empty list gives 0.
     */
    public final int getSelectedCount() {
        Iterator it = this.items.iterator();
        int i = 0;
        while (it.hasNext()) {
            if (((CreateHistoryItem) it.next()).isSelected()) {
                i++;
            }
        }
        return i;
    }

    /**
     * Works on the activity's adapter, so in selection mode position i must index that adapter's
     * items. For example, a tap on row 2 flips item 2's flag, rebinds only row 2 and sets the
     * title to the new count. The createHistoryItem argument is used only for its id in the open
     * path.
     */
    public final void onItemClick(CreateHistoryItem createHistoryItem, int i) {
        CreateHistoryActivity createHistoryActivity = this.activity;
        CreateHistoryAdapter createHistoryAdapter = createHistoryActivity.adapter;
        if (createHistoryAdapter.selectionMode) {
            CreateHistoryAdapter createHistoryAdapter2 = createHistoryActivity.adapter;
            createHistoryAdapter2.getItem(i).setSelected(!createHistoryAdapter2.getItem(i).isSelected());
            createHistoryAdapter2.notifyItemChanged(i);
            createHistoryActivity.updateActionModeTitle(createHistoryActivity.adapter.getSelectedCount());
            return;
        }
        CreateHistoryViewModel createHistoryViewModel = createHistoryActivity.historyViewModel;
        long id = createHistoryItem.getId();
        createHistoryViewModel.getClass();
        // The Intent carries the item id and a from_history flag. It is handed to shareResult
        // instead of being started here, so whatever observes that value starts it.
        Intent intent = new Intent(createHistoryViewModel.getApplication(), CreateResultActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("from_history", true);
        createHistoryViewModel.shareResult.setValue(intent);
    }

    /**
     * Sets the same flag on every item, then rebinds all rows at once; with an empty list the
     * range has count 0.
     */
    public final void setAllSelected(boolean z) {
        ArrayList arrayList = this.items;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((CreateHistoryItem) it.next()).setSelected(z);
        }
        notifyItemRangeChanged(0, arrayList.size());
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        HistoryHolder historyHolder = (HistoryHolder) holder;
        CreateHistoryItem createHistoryItem = (CreateHistoryItem) this.items.get(i);
        CreateHistoryItemBinding createHistoryItemBinding = historyHolder.binding;
        createHistoryItemBinding.encodedData.setText(createHistoryItem.getEncodedData());
        createHistoryItemBinding.typeTitle.setText(createHistoryItem.getTypeTitle());
        // Both image areas are hidden first because holders are reused, so a row that last showed
        // a GIF does not keep that view visible for a static item.
        ImageView imageView = createHistoryItemBinding.staticImage;
        imageView.setVisibility(View.GONE);
        View view = createHistoryItemBinding.gifContainer;
        view.setVisibility(View.GONE);
        // A missing template, or one without a GIF background, takes the static path; only a
        // template whose config says GIF background gets the layered view.
        if (createHistoryItem.getTemplate() == null || !createHistoryItem.getTemplate().getConfig().isGifBackground()) {
            imageView.setVisibility(View.VISIBLE);
            CreateHistoryViewModel createHistoryViewModel = this.viewModel;
            createHistoryViewModel.getClass();
            imageView.setImageBitmap(CreateHistoryViewModel.decodeQrImage(createHistoryItem));
        } else {
            view.setVisibility(View.VISIBLE);
            CreateHistoryViewModel createHistoryViewModel2 = this.viewModel;
            createHistoryViewModel2.getClass();
            // In the GIF path the decoded code bitmap goes into bitmapImage and the rendered
            // template drawable into gifImage, both inside gifContainer.
            ImageView imageView2 = createHistoryItemBinding.bitmapImage;
            imageView2.setImageBitmap(CreateHistoryViewModel.decodeQrImage(createHistoryItem));
            ImageView imageView3 = createHistoryItemBinding.gifImage;
            Template template = createHistoryItem.getTemplate();
            Drawable drawable = null;
            if (template != null && template.getConfig().isGifBackground()) {
                drawable = ((GifTemplateRenderer) createHistoryViewModel2.historyDatabaseHelper.gifTemplateRenderer).render(template);
            }
            imageView3.setImageDrawable(drawable);
            boolean hasText = CreateHistoryViewModel.hasTextItem(createHistoryItem);
            View view2 = createHistoryItemBinding.container;
            int i2 = this.padding;
            // No bottom padding when the item shows text below the code
            if (hasText) {
                view2.setPadding(i2, i2, i2, 0);
            } else {
                view2.setPadding(i2, i2, i2, i2);
            }
            // Queued on the bitmap view's message queue, so the task runs after the current bind
            // returns rather than inside it.
            imageView2.post(new DataLoadTask(9, historyHolder));
        }
        // Checkbox state is only written in selection mode; outside it the checkbox is hidden, so
        // its stale checked state does not show.
        if (this.selectionMode) {
            createHistoryItemBinding.checkBox.setVisibility(View.VISIBLE);
            createHistoryItemBinding.menuIcon.setVisibility(View.GONE);
            createHistoryItemBinding.checkBox.setChecked(createHistoryItem.isSelected());
        } else {
            createHistoryItemBinding.menuIcon.setVisibility(View.VISIBLE);
            createHistoryItemBinding.checkBox.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, as RecyclerView attaches row views itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_create_history, viewGroup, false);
        // i2 always holds the ID of the view being looked up, so when a lookup returns null the
        // exception names that view. For example, if the container is missing, the message names
        // R.id.container.
        int i2 = R.id.check_box;
        CheckBox checkBox = (CheckBox) ViewFinder.find(R.id.check_box, inflate);
        if (checkBox != null) {
            i2 = R.id.container;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.find(R.id.container, inflate);
            if (frameLayout != null) {
                i2 = R.id.menu_icon;
                ImageView imageView = (ImageView) ViewFinder.find(R.id.menu_icon, inflate);
                if (imageView != null) {
                    i2 = R.id.static_image;
                    ImageView imageView2 = (ImageView) ViewFinder.find(R.id.static_image, inflate);
                    if (imageView2 != null) {
                        i2 = R.id.gif_image;
                        ImageView imageView3 = (ImageView) ViewFinder.find(R.id.gif_image, inflate);
                        if (imageView3 != null) {
                            i2 = R.id.bitmap_image;
                            ImageView imageView4 = (ImageView) ViewFinder.find(R.id.bitmap_image, inflate);
                            if (imageView4 != null) {
                                i2 = R.id.gifContainer;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(R.id.gifContainer, inflate);
                                if (relativeLayout != null) {
                                    i2 = R.id.encodedData;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(R.id.encodedData, inflate);
                                    if (appCompatTextView != null) {
                                        i2 = R.id.typeTitle;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.find(R.id.typeTitle, inflate);
                                        if (appCompatTextView2 != null) {
                                            // The root view is cast to CardView, so the layout's
                                            // root must be one.
                                            return new HistoryHolder(this, new CreateHistoryItemBinding((CardView) inflate, checkBox, frameLayout, imageView, imageView2, imageView3, imageView4, relativeLayout, appCompatTextView, appCompatTextView2));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
