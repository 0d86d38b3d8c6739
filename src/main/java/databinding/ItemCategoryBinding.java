/*
 * Extends layouts.ItemCategoryBinding with two ways to build it. The constructor fills only the
 * text panel fields. inflate fills only the category row fields and leaves the panel fields null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvenix.qrcodegeneratorscanner.R;

/** The category row binding (inflate) and the text panel binding (constructor). */
public final class ItemCategoryBinding extends layouts.ItemCategoryBinding {
    public ItemCategoryBinding(View root, View textInput, View styleList, View fontList) {
        super(root);
        this.textInput = textInput;
        this.styleList = styleList;
        this.fontList = fontList;
    }

    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the RecyclerView or the caller adds the row view to the
        // parent.
        View v = inflater.inflate(R.layout.item_category, parent, false);
        ItemCategoryBinding b = new ItemCategoryBinding(v, null, null, null);
        b.header = v.findViewById(R.id.category_header);
        b.title = v.findViewById(R.id.category_title);
        // Both recyclerView and recycler refer to the same list view.
        b.recyclerView = b.recycler = v.findViewById(R.id.category_list);
        return b;
    }
}
