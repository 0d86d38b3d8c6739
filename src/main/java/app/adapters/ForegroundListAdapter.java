/*
 * Foreground list adapter that adds a CategoryAdapter reference to the base adapter's shared
 * binding behavior, passing context, items and layout style straight to the base constructor.
 */
package app.adapters;

import android.content.Context;

import com.galvenix.qrcodegeneratorscanner.data.models.create.ForegroundItem;

import java.util.List;

import app.customize.CategoryAdapter;

public final class ForegroundListAdapter extends BaseForegroundListAdapter {

    public final CategoryAdapter callbacks;

    public ForegroundListAdapter(CategoryAdapter callbacks, Context context, List<ForegroundItem> items, int layoutStyle) {
        super(context, items, layoutStyle);
        this.callbacks = callbacks;
    }
}
