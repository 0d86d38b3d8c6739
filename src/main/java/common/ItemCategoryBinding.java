/*
 * Finds the history screen's views in an inflated activity_history layout: the included toolbar,
 * the empty-state view with its text, and the list. inflate passes a null parent, so the root is
 * left unattached for the caller to set as content.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galvenix.qrcodegeneratorscanner.R;

import layouts.ActionItemBinding;
import widgets.IncludedViewBinding;

/** Binding of the scan and create history screens. */
public final class ItemCategoryBinding {
    public final View root;
    public final Object toolbar, actionItem, recycler;

    public ItemCategoryBinding(View root) {
        this.root = root;
        toolbar = IncludedViewBinding.bind(root.findViewById(R.id.history_toolbar));
        // If history_empty were missing, empty would be null and the findViewById call on it would
        // throw NullPointerException.
        View empty = root.findViewById(R.id.history_empty);
        actionItem = new ActionItemBinding(empty, (TextView) empty.findViewById(R.id.itemText));
        recycler = root.findViewById(R.id.history_list);
    }

    public static ItemCategoryBinding inflate(LayoutInflater inflater) {
        return new ItemCategoryBinding(inflater.inflate(R.layout.activity_history, null, false));
    }
}
