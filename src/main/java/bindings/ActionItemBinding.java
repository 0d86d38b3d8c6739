package bindings;

import android.view.View;
import android.widget.TextView;

/** Binding of a one-text row (country picker). */
public final class ActionItemBinding {
    public final View root;
    public final TextView itemText;

    /**
     * Both views are fixed here. Binding a row changes their content, not these fields.
     */
    public ActionItemBinding(View root, TextView itemText) {
        this.root = root;
        this.itemText = itemText;
    }
}
