package layouts;

import android.view.View;
import android.widget.TextView;

/** Binding of a list screen's empty view: the view and its text. */
public final class ActionItemBinding {
    public final View root;
    public final TextView text;

    public ActionItemBinding(View root, TextView text) {
        this.root = root;
        this.text = text;
    }

    public static ActionItemBinding bind(View view) {
        // text is null when the view is not a TextView.
        return new ActionItemBinding(view, view instanceof TextView ? (TextView) view : null);
    }
}
