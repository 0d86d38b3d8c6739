/*
 * Extends appcompat's menu popup helper, keeping its anchor view and adding one show entry point.
 */
package menus;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

/** appcompat's MenuPopupHelper, with the anchor and the show call its callers use. */
public class MenuPopupWindow extends MenuPopupHelper {
    public final View anchorView;

    public MenuPopupWindow(Context context, MenuBuilder menu, View anchorView) {
        super(context, menu, anchorView);
        this.anchorView = anchorView;
    }

    public void show(int x, int y, boolean useOffsets, boolean showTitle) {
        // With useOffsets, x and y place the popup relative to the anchor; without it they are
        // ignored and the default position is used.
        if (useOffsets) {
            show(x, y);
        } else {
            show();
        }
    }
}
