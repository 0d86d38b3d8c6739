/*
 * Supplies the pages of a looping carousel of upgrade items, each page a centred TextView with the
 * item's icon above its text. The count adds two extra pages. Binding maps each page back to an
 * item, so the first and last pages copy the items at the opposite ends.
 */
package app.adapters;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.data.models.list.ProItem;

import java.util.List;

/**
 * Pages of the looping upgrade carousel: page 0 repeats the last item and the last page the
 * first, so real items sit at pages 1 to size.
 */
public final class ProItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ProItem> items;

    public ProItemAdapter(List<ProItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView page = new TextView(parent.getContext());
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        page.setGravity(Gravity.CENTER);
        // Sets an 8 dp gap between icon and text, converted to pixels. At density 2.0 that is 16
        // px.
        page.setCompoundDrawablePadding((int) (8 * parent.getResources().getDisplayMetrics().density));
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Maps a page to an item with (position + size - 1) % size. With 3 items, page 0 shows
        // item 2, pages 1 to 3 show items 0 to 2, and page 4 shows item 0. items must not be
        // empty, because the modulus would then be zero.
        ProItem item = items.get((position + items.size() - 1) % items.size());
        TextView page = (TextView) holder.itemView;
        page.setText(item.text);
        // The relative form places the icon resource on top. A 0 leaves the start, end and bottom
        // sides without a drawable.
        page.setCompoundDrawablesRelativeWithIntrinsicBounds(0, item.icon, 0, 0);
    }

    @Override
    public int getItemCount() {
        return items.size() + 2;
    }
}
