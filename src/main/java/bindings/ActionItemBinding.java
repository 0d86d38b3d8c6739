package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

/** The one-text row binding under the package CountryAdapter imports. */
public final class ActionItemBinding extends app.databinding.ActionItemBinding {
    public ActionItemBinding(LinearLayout root, TextView itemText) {
        super(root, itemText);
    }
}
