/*
 * Filters the country picker on a background thread and pushes the matches into the adapter's
 * visible list. performFiltering trims and lowercases the typed text and keeps each country in
 * adapter.filteredItems whose text contains it. publishResults then replaces adapter.countries
 * with those matches and redraws.
 */
package app.adapters;

import android.widget.Filter;

import app.ui.listeners.CountryAdapter;

import com.galvenix.qrcodegeneratorscanner.data.models.create.Country;

import java.util.ArrayList;
import java.util.Locale;

/** Narrows the country picker to the countries whose name or calling code contains the typed text. */
public final class CountryFilter extends Filter {
    public final CountryAdapter adapter;

    public CountryFilter(CountryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // A null constraint becomes an empty query, and every text contains "", so the whole
        // source list comes back. Lowercasing both sides with Locale.ROOT keeps matches from
        // depending on the device language.
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        ArrayList matches = new ArrayList();
        for (Object item : adapter.filteredItems) {
            if (((Country) item).getCountryText().toLowerCase(Locale.ROOT).contains(query)) {
                matches.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Only the shown list is replaced. filteredItems, the list that is searched, stays as it
        // was, so a later shorter query searches the full set again.
        adapter.countries.clear();
        adapter.countries.addAll((ArrayList) results.values);
        adapter.notifyDataSetChanged();
    }
}
