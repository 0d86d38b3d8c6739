/*
 * Routes a row tap to the adapter's onItemClick with the item at the holder's current layout
 * position, and a menu tap to an overflow popup made by OverflowMenuHelper for that holder.
 */
package app.adapters;

import android.view.View;

import l.w_2;

/**
 * Handles clicks on a scan history row (kind 0) and on its menu button (any other kind).
 */

public final class HolderClickListener2 implements View.OnClickListener {


    public final int kind;
    public final ScanHistoryViewHolder holder;

    public HolderClickListener2(ScanHistoryViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // The position is read at tap time because the row may have moved since it was
                // bound; getItem throws if the holder is no longer in the list.
                int position = holder.getLayoutPosition();
                holder.adapter.onItemClick(holder.adapter.getItem(position), holder.getLayoutPosition());
                break;
            default:
                // A new OverflowMenuHelper is built on every tap, given this holder, the view's
                // context and the tapped view.
                w_2 popupHelper = (w_2) new OverflowMenuHelper(holder, v.getContext(), v).popup;
                if (!popupHelper.b()) {
                    if (popupHelper.e == null) {
                        // The popup cannot be shown without an anchor, so the tap fails with this
                        // exception instead.
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    popupHelper.d(0, 0, false, false);
                }
                break;
        }
    }
}
