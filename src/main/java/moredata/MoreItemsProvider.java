package moredata;

import android.content.Context;

/** Source of the More list; DataLoadTask kind 6 builds the items with its context. */
public final class MoreItemsProvider {
    /**
     * The context the items are built with; MoreViewModel passes the Application.
     */
    public final Context context;

    public MoreItemsProvider(Context context) {
        this.context = context;
    }
}
