package common;

import android.view.View;

/** Kind 10: binding of the saved templates screen (root, empty view, grid, toolbar). */
public final class LinearItemBinding {
    public final View root;
    public final Object actionItem, recycler, toolbar;

    /**
     * The kind argument only selects this constructor; it is not stored.
     */
    public LinearItemBinding(View root, Object actionItem, Object recycler, Object toolbar, int kind) {
        this.root = root;
        this.actionItem = actionItem;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }
}
