/*
 * Gives the grid span count of an item by looking it up at that position in the owner's adapter
 * list: kind 0 reads a TypeListFragment's adapter, any other kind a CreateActivity's template
 * adapter.
 */
package app.ui.main;

import app.layout.SpanSizeProvider;

import com.galvenix.qrcodegeneratorscanner.data.models.list.TypeItem;
import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateActivity;

public final class GridSpanSizeLookup extends SpanSizeProvider {

    public final int kind;
    public final Object owner;

    public GridSpanSizeLookup(int kind, Object owner) {
        super(4);
        this.kind = kind;
        this.owner = owner;
    }

    // Header items take three spans, all other items one
    @Override
    public final int getSpanSize(int position) {
        switch (this.kind) {
            case 0:
                // In TypeListFragment's 3-column grid a header thus fills a whole row.
                return ((TypeItem) ((TypeListFragment) this.owner).adapter.items.get(position)).isHeader() ? 3 : 1;
            default:
                return ((TypeItem) ((CreateActivity) this.owner).templateAdapter.items.get(position)).isHeader() ? 3 : 1;
        }
    }
}
