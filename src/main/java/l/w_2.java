/*
 * Adds short-named members over MenuPopupWindow, so callers using those names reach the same popup
 * calls.
 */
package l;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

import menus.MenuPopupWindow;

/** MenuPopupHelper under R8's names: b = isShowing, e = anchor, d = show. */
public class w_2 extends MenuPopupWindow {
    /**
     * Same view the parent keeps as anchorView, stored under a second name.
     */
    public final View e;

    public w_2(Context context, MenuBuilder menu, View anchorView) {
        super(context, menu, anchorView);
        e = anchorView;
    }

    public boolean b() {
        return isShowing();
    }

    /**
     * Forwards all four arguments; MenuPopupWindow decides from useOffsets whether x and y are
     * used.
     */
    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
        show(x, y, useOffsets, showTitle);
    }
}
