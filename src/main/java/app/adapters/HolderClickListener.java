/*
 * Handles both click targets of a HistoryHolder: kind 0 hands the row's item and position to the
 * adapter's onItemClick, and any other kind pops up an OverflowMenuHelper anchored on the clicked
 * view.
 */
package app.adapters;

import android.view.View;

import app.history.ui.CreateHistoryAdapter;
import menus.MenuPopupWindow;

public final class HolderClickListener implements View.OnClickListener {
    public final HistoryHolder holder;
    public final int kind;

    public HolderClickListener(HistoryHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The position is read at click time, so it follows the row after inserts or
                // removals above it.
                int position = holder.getLayoutPosition();
                CreateHistoryAdapter adapter = holder.adapter;
                adapter.onItemClick(adapter.getItem(position), holder.getLayoutPosition());
                break;
            default:
                HistoryHolder holder = this.holder;
                holder.getClass();
                OverflowMenuHelper helper = new OverflowMenuHelper(holder, view.getContext(), view);
                MenuPopupWindow popup = (MenuPopupWindow) helper.popup;
                // A popup that is already showing is left as is; a popup with no anchor view
                // throws IllegalStateException instead of showing.
                if (!popup.isShowing()) {
                    if (popup.anchorView == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    popup.show(0, 0, false, false);
                }
                break;
        }
    }
}
