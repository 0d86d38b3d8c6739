/*
 * Adapter behind the saved templates grid. Each tile decodes its item's stored QR image bytes into
 * a bitmap. Selection state lives on the items themselves, so counting and select-all walk the
 * list. selectionMode is a plain field, so tiles reflect a change only when they are next bound.
 */
package saved;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FrameItemViewHolder;
import app.shared.AppSettings;
import app.widgets.FrameItemBinding;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.favourite.SavedTemplateItem;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.favourite.SavedTemplatesActivity;

import java.util.ArrayList;

/** The saved templates grid: each tile shows the code saved with the template; selection mode marks tiles. */
public class FrameItemListener extends RecyclerView.Adapter<FrameItemViewHolder> {
    public final SavedTemplatesActivity activity;
    public final Object viewModel;
    /**
     * Filled by other code. Every element must be a SavedTemplateItem, or binding and counting
     * fail on the cast.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Read once from AppSettings at construction, so a later change is not seen here.
     */
    public boolean premiumUnlocked;
    public boolean selectionMode;

    public FrameItemListener(SavedTemplatesActivity activity, Context context, Object viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.premiumUnlocked = AppSettings.getInstance(context).isPremium();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FrameItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_template, parent, false);
        return new FrameItemViewHolder((app.frames.FrameItemListener) this, new FrameItemBinding(v, v.findViewById(R.id.saved_image),
                v.findViewById(R.id.saved_frame), v.findViewById(R.id.saved_selected)));
    }

    @Override
    public void onBindViewHolder(FrameItemViewHolder holder, int position) {
        SavedTemplateItem item = (SavedTemplateItem) items.get(position);
        // When there are no stored bytes, or the bytes cannot be decoded, the tile gets no bitmap,
        // because decodeByteArray returns null.
        byte[] image = item.getQrImage();
        ((ImageView) holder.binding.contentView).setImageBitmap(image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length));
        // The mark needs both conditions, so an item that is selected while selection mode is off
        // stays unmarked.
        holder.binding.selectedMark.setVisibility(selectionMode && item.isSelected() ? View.VISIBLE : View.GONE);
    }

    /**
     * Walks every item, so an empty list gives 0.
     */
    public int getSelectedCount() {
        int count = 0;
        for (Object item : items) {
            if (((SavedTemplateItem) item).isSelected()) {
                count++;
            }
        }
        return count;
    }

    public void setAllSelected(boolean selected) {
        for (Object item : items) {
            ((SavedTemplateItem) item).setSelected(selected);
        }
        // Redraws every tile so that the marks match the new state.
        notifyDataSetChanged();
    }
}
