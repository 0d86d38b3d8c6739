/*
 * Concrete BackgroundAdapter that adds only a stored CategoryAdapter; counting, binding and holder
 * creation are inherited.
 */
package app.adapters;

import android.content.Context;

import java.util.List;

import app.customize.CategoryAdapter;

public final class BackgroundListAdapter extends BackgroundAdapter {
    public final CategoryAdapter listener;

    public BackgroundListAdapter(CategoryAdapter listener, Context context, List items, int itemLayout) {
        super(context, items, itemLayout);
        this.listener = listener;
    }
}
