/*
 * Shows a flat list in one row style fixed at construction. viewType 0 renders ActionItem rows as
 * icon plus label, and any other value renders TypeItem rows that are either section headers or
 * icon-and-title entries. onCreateViewHolder inflates the matching layout and checks every
 * required child, throwing NullPointerException that names the first missing id. Callers fill
 * items, and subclasses implement onSelect.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.list.ActionItem;
import com.galvenix.qrcodegeneratorscanner.data.models.list.BaseListItem;
import com.galvenix.qrcodegeneratorscanner.data.models.list.TypeItem;

import java.util.ArrayList;

import layouts.AppDataSources;
import viewfinders.ViewFinder;
import holders.ResultHolder;

public abstract class ListItemAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    /**
     * Fixed row style for the whole list: 0 gives action rows and anything else gives type rows.
     * This field, not RecyclerView's per-item view type, picks the layout, so one adapter never
     * mixes the two styles.
     */
    public final int viewType;

    public ListItemAdapter(int viewType) {
        this.viewType = viewType;
        items = new ArrayList<>();
    }

    public abstract void onSelect(int position, String title);

    @Override
    public final int getItemCount() {
        // Both styles count every entry in items, headers included.
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                ActionItemHolder actionHolder = (ActionItemHolder) holder;
                // In this style every entry must be an ActionItem, or the cast throws
                // ClassCastException.
                BaseListItem item = (ActionItem) items.get(position);
                ((AppCompatImageView) actionHolder.binding.icon).setImageResource(item.getIcon());
                ((AppCompatTextView) actionHolder.binding.label).setText(item.getName());
                return;
            }
            default: {
                TypeItemHolder typeHolder = (TypeItemHolder) holder;
                TypeItem item = (TypeItem) items.get(position);
                ((TextView) typeHolder.binding.header).setVisibility(View.GONE);
                ResultHolder binding = typeHolder.binding;
                ((LinearLayout) binding.content).setVisibility(View.GONE);
                // Header and content were both hidden just above, so exactly one becomes visible.
                // Example: a header item shows only its name in header, while an entry shows its
                // icon and title inside the content block.
                if (item.isHeader()) {
                    TextView header = (TextView) binding.header;
                    header.setVisibility(View.VISIBLE);
                    header.setText(item.getName());
                } else {
                    ((AppCompatImageView) binding.icon).setImageResource(item.getIcon());
                    ((TextView) binding.title).setText(item.getName());
                    ((LinearLayout) binding.content).setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The type argument is ignored, so viewType alone picks the layout.
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_icon, parent, false);
                // missingId always names the view that was just looked up. Example: if item_icon
                // is found but item_label is not, missingId becomes item_label before the throw,
                // and the message names the label rather than the icon.
                int missingId = R.id.item_icon;
                AppCompatImageView icon = (AppCompatImageView) ViewFinder.find(R.id.item_icon, view);
                if (icon != null) {
                    LinearLayout root = (LinearLayout) view;
                    AppCompatTextView label = (AppCompatTextView) ViewFinder.find(R.id.item_label, view);
                    if (label != null) {
                        AppDataSources binding = new AppDataSources(root, icon, label, 13);
                        return new ActionItemHolder(this, binding);
                    }
                    missingId = R.id.item_label;
                }
                // getResourceName gives the id's full package:type/name form, so the message
                // identifies the view even across modules.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_text, parent, false);
                // Each lookup first moves missingId to the id about to be checked. Example: if
                // item_image and item_content exist but item_first_text does not, the message
                // names item_first_text.
                int missingId = R.id.item_image;
                AppCompatImageView icon = (AppCompatImageView) ViewFinder.find(R.id.item_image, view);
                if (icon != null) {
                    missingId = R.id.item_content;
                    LinearLayout content = (LinearLayout) ViewFinder.find(R.id.item_content, view);
                    if (content != null) {
                        missingId = R.id.item_first_text;
                        TextView firstText = (TextView) ViewFinder.find(R.id.item_first_text, view);
                        if (firstText != null) {
                            missingId = R.id.item_second_text;
                            TextView secondText = (TextView) ViewFinder.find(R.id.item_second_text, view);
                            if (secondText != null) {
                                LinearLayout root = (LinearLayout) view;
                                ResultHolder binding = new ResultHolder(root, icon, content, firstText, secondText, 6);
                                return new TypeItemHolder(this, binding);
                            }
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        }
    }
}
