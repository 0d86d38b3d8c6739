/*
 * RecyclerView adapter that shows one text row per country and exposes a Filter for searching.
 * Rows are read from the list passed in, while filteredItems starts as a copy of that list.
 * getFilter returns a CountryFilter built on this adapter, and SimpleTextWatcher type 0 feeds
 * typed text to that filter.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ActionItemViewHolder;
import app.adapters.CountryFilter;

import bindings.ActionItemBinding;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Country;

import java.util.ArrayList;
import java.util.List;

import ui.create.listeners.OptionPickerDialog;

import views.ViewFinder;

public final class CountryAdapter extends RecyclerView.Adapter implements Filterable {

    public final OptionPickerDialog dialog;

    public final Context context;

    /**
     * A separate list filled from the constructor's list, so adding to or removing from it leaves
     * the caller's list unchanged.
     */
    public final ArrayList filteredItems;

    public final List countries;

    public final CountryFilter filter;

    @Override // android.widget.Filterable
    public final Filter getFilter() {
        return this.filter;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.countries.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        ActionItemViewHolder actionItemViewHolder = (ActionItemViewHolder) viewHolder;
        // Position i2 indexes the constructor's list; only the country's display text is bound to
        // the row.
        Country country = (Country) this.countries.get(i2);
        ActionItemBinding actionItemBinding = actionItemViewHolder.binding;
        actionItemBinding.itemText.setText(country.getCountryText());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.action_item, viewGroup, false);
        TextView textView = (TextView) ViewFinder.findChildById(R.id.itemText, viewInflate);
        if (textView != null) {
            return new ActionItemViewHolder(this, new ActionItemBinding((LinearLayout) viewInflate, textView));
        }
        // Reached only when the layout lacks itemText; the message carries that id's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.itemText)));
    }

    public CountryAdapter(OptionPickerDialog optionPickerDialog, List list, Context context) {
        this.dialog = optionPickerDialog;
        this.context = context;
        this.filteredItems = new ArrayList<>();
        this.countries = list;
        this.filteredItems.addAll(list);
        this.filter = new CountryFilter(this);
    }
}
