/*
 * Concrete TextCategoryAdapter that adds only a stored CategoryAdapter; counting, binding and
 * holder creation are inherited.
 */
package app.adapters;

import android.content.Context;

import java.util.List;

import app.customize.CategoryAdapter;

public final class TextCategoryListAdapter extends TextCategoryAdapter {
    public final CategoryAdapter listener;

    public TextCategoryListAdapter(CategoryAdapter listener, Context context, List items, int layoutType) {
        super(context, items, layoutType);
        this.listener = listener;
    }
}
