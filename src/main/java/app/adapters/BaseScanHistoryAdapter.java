/*
 * Base adapter for the scan history list: it holds ScanHistoryItem rows, binds their text, icon
 * and time, and shows either a menu button or a checkbox per row depending on selection mode.
 * Subclasses decide what clicks, long clicks and menu taps do; the holders made here call back
 * into the adapter. Selection is kept as a flag on each item, so counting, selecting all and
 * removing selected entries all work directly on the items list.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.history.ScanHistoryItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.binding.IncludedViewBinding;
import app.viewutils.ViewFinder;

@SuppressLint("NotifyDataSetChanged")
public abstract class BaseScanHistoryAdapter extends RecyclerView.Adapter<ScanHistoryViewHolder> {


    /**
     * When true, bound rows show a checkbox with the item's own selected flag in place of the menu
     * button; rows already on screen change only after they are rebound.
     */
    public boolean selectionMode;
    public final ArrayList<ScanHistoryItem> items;
    /**
     * Formats in 12-hour time with an AM/PM marker in English, so 14:05 shows its time as 02:05
     * PM; one instance is shared by all bindings.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);

    //region Constructors

    public BaseScanHistoryAdapter() {
        items = new ArrayList<>();
    }

    //endregion

    //region User Interactions

    public abstract void onItemClick(ScanHistoryItem item, int position);

    public abstract void onItemLongClick(ScanHistoryItem item, int position);

    public abstract void onItemMenuClick(ScanHistoryItem item);

    //endregion

    //region Overriding Adapter Methods

    @NonNull
    @Override
    public ScanHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // binds the item layout by hand and reports the first view id that is missing
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scan_history, parent, false);
        // missingId advances just before each lookup, so a missing scan_time_text, for example, is
        // the id named in the exception; all six views must exist and the root must be a CardView.
        int missingId = R.id.check_box_item;
        CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(R.id.check_box_item, view);
        if (checkBox != null) {
            missingId = R.id.menu_button;
            ImageView menuButton = (ImageView) ViewFinder.findChildViewById(R.id.menu_button, view);
            if (menuButton != null) {
                missingId = R.id.item_image;
                ImageView icon = (ImageView) ViewFinder.findChildViewById(R.id.item_image, view);
                if (icon != null) {
                    missingId = R.id.scan_data_text;
                    AppCompatTextView dataText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.scan_data_text, view);
                    if (dataText != null) {
                        missingId = R.id.scan_time_text;
                        AppCompatTextView timeText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.scan_time_text, view);
                        if (timeText != null) {
                            missingId = R.id.scan_type_text;
                            AppCompatTextView typeText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.scan_type_text, view);
                            if (typeText != null) {
                                return new ScanHistoryViewHolder(
                                        this,
                                        new IncludedViewBinding((CardView) view, checkBox, menuButton, icon, dataText, timeText, typeText)
                                );
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull ScanHistoryViewHolder holder, int position) {
        ScanHistoryItem item = items.get(position);

        ((AppCompatTextView) holder.binding.dataText).setText(item.getFormattedData());
        ((AppCompatTextView) holder.binding.typeText).setText(item.getTypeTitle());
        ((ImageView) holder.binding.icon).setImageResource(item.getIcon());

        // The item time is passed to Date, which takes milliseconds since the epoch.
        String dateString = dateFormat.format(new Date(item.getTime()));
        ((AppCompatTextView) holder.binding.timeText).setText(dateString);

        // Both branches set both controls' visibility so a recycled row never keeps the other
        // mode's controls; outside selection mode the checkbox state is left alone because it is
        // hidden.
        if (selectionMode) {
            ((CheckBox) holder.binding.checkBox).setVisibility(View.VISIBLE);
            ((ImageView) holder.binding.menuButton).setVisibility(View.GONE);
            ((CheckBox) holder.binding.checkBox).setChecked(item.isSelected());
        } else {
            ((ImageView) holder.binding.menuButton).setVisibility(View.VISIBLE);
            ((CheckBox) holder.binding.checkBox).setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to size minus 1; the row click
     * passes the holder's layout position here.
     */
    public ScanHistoryItem getItem(int index) {
        return items.get(index);
    }
    //endregion

    //region List Manipulation



    public int getSelectedCount() {
        // Walks every item and counts set flags; an empty list gives 0.
        int selectedCount = 0;
        for (ScanHistoryItem item : items) {
            if (item.isSelected()) {
                selectedCount++;
            }
        }
        return selectedCount;
    }

    public void setAllSelected(boolean b) {
        for (ScanHistoryItem item : items) {
            item.setSelected(b);
        }
        // Rebinds every row so checkboxes show the new flags; with an empty list the range has no
        // rows.
        notifyItemRangeChanged(0, items.size());
    }


    /**
     * Keeps unselected items in their order and drops the rest; e.g. flags true, false, true leave
     * only the middle item. The list is refilled in place, so the final field keeps its instance.
     */
    public void removeSelected() {
        ArrayList<ScanHistoryItem> unselectedItems = new ArrayList<>();
        for (ScanHistoryItem item : items) {
            if (!item.isSelected()) {
                unselectedItems.add(item);
            }
        }
        items.clear();
        items.addAll(unselectedItems);
        // A full refresh is used because the removed rows need not be next to each other.
        notifyDataSetChanged();
    }

    //endregion
}
