/*
 * Holds the views of one scan-history row, so an adapter can reach its checkbox, menu button, icon
 * and three text views without looking them up again.
 */
package app.binding;

import android.view.View;

/** Binding of a scan history row. */
public final class IncludedViewBinding {
    public final View root, checkBox, menuButton, icon, dataText, timeText, typeText;

    public IncludedViewBinding(View root, View checkBox, View menuButton, View icon, View dataText, View timeText, View typeText) {
        this.root = root;
        this.checkBox = checkBox;
        this.menuButton = menuButton;
        this.icon = icon;
        this.dataText = dataText;
        this.timeText = timeText;
        this.typeText = typeText;
    }
}
