/*
 * Builds a popup menu for a history row from a menu resource, and shows the edit action only when
 * the constructor's flag allows it. Every item selection is routed to one abstract method that
 * subclasses implement.
 */
package popups;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;

import com.galvenix.qrcodegeneratorscanner.R;

import l.w_2;
import menus.MenuPopupWindow;

/** Popup menu of a history row; the edit item shows only for created history. */
public abstract class PopupHelper implements MenuBuilder.Callback {
    public final MenuPopupWindow popup;

    public PopupHelper(Context context, View anchor, boolean editable) {
        MenuBuilder menu = new MenuBuilder(context);
        new SupportMenuInflater(context).inflate(R.menu.menu_history_item, menu);
        menu.findItem(R.id.action_edit).setVisible(editable);
        // This object is registered as the callback before the popup is created, so every item tap
        // reaches the abstract method.
        menu.setCallback(this);
        popup = new w_2(context, menu, anchor);
    }

    public abstract void onMenuItemSelected(MenuItem item);

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        onMenuItemSelected(item);
        // Returning true tells the menu that the selection was handled.
        return true;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
