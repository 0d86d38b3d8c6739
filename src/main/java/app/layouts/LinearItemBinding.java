package app.layouts;

import android.view.View;

/** A More-list row: root LinearLayout, icon and label. */
public final class LinearItemBinding {
    public final View root;
    public final View icon;
    public final View label;

    /**
     * Stores the three views as given, in root, icon, label order.
     */
    public LinearItemBinding(View root, View icon, View label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }
}
